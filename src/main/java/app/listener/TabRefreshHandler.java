/*
 * Has two roles, and the type held in target decides which one works. As a tab strategy holding an
 * ArrayList, it sets each tab's text from the element at that position. As an Rx Consumer holding
 * a CloseBetaActivity, it refreshes the adapter: a value of 1 redraws only the selected row, and
 * any other value redraws the whole list.
 */
package app.listener;

import app.ui.adapter.FirstListAdapter;
import JalraFen.GC9Gc9G9.fragment.ThirdFragment;

import io.reactivex.rxjava3.functions.Consumer;
import app.main.CloseBetaActivity;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public final class TabRefreshHandler implements TabLayoutMediator.TabConfigurationStrategy,
        Consumer {
    public final Object target;

    public TabRefreshHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int mode) {

        ArrayList tabList = (ArrayList) target;

        int defaultZero = ThirdFragment.DEFAULT_ZERO;
        // Elements must be CharSequence, and the tab position must be inside the list.
        CharSequence title = (CharSequence) tabList.get(mode);
        tab.setText(title);
    }

    @Override
    public final void accept(Object image) {
        CloseBetaActivity activity = (CloseBetaActivity) target;
        Integer image1 = (Integer) image;

        int requestCode = CloseBetaActivity.REQUEST_CODE;

        // A value of 1 redraws only adapter.selectedPosition. Any other value, such as 0 or 2,
        // rebinds every row. A null value throws when it is unboxed.
        if (image1 == 1) {
            FirstListAdapter adapter = activity.adapter;
            adapter.notifyItemChanged(adapter.selectedPosition);
        } else {
            LogUtils.d("refresh all");
            String message = "adapter.notifyAll" + "";
            LogUtils.d(message);
            activity.adapter.notifyDataSetChanged();
        }

    }
}
