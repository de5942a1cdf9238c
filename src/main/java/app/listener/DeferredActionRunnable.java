/*
 * Runnable whose action is picked by type. For type 0 the target is a FirstFragment, and running
 * it attaches a TabLongClickListener to each tab currently in the fragment's tag tab bar, so long
 * presses on those tabs are consumed. Types 1 to 3 and any other value do nothing.
 */
package app.listener;

import coloring.core.base.BaseFragment;
import JalraFen.GC9Gc9G9.fragment.FirstFragment;

import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;

import jalrafen.gc9gc9gg.databinding.FragmentFirstBinding;

public final class DeferredActionRunnable implements Runnable {
    public final int type;
    public final Object target;
    public DeferredActionRunnable(Object parent,int idx) {
        this.type = idx;
        this.target = parent;
    }
    @Override
    public void run() {
        switch (this.type) {
            case 0: {
                // Type 0 requires the target to be a FirstFragment; any other object throws
                // ClassCastException.
                BaseFragment iml1 = (FirstFragment) this.target;
                int TAB_CATEGORY_INDEX = FirstFragment.DEFAULT_VALUE;
                // 为每个 tab 设置长按监听，拦截长按事件
                for (int i = 0; i < ((FragmentFirstBinding) iml1.binding).tagTabBar.getTabCount(); i++)
                {
                    TabLayout.Tab tab = ((FragmentFirstBinding) iml1.binding).tagTabBar.getTabAt(i);
                    // getTabAt can return null, and such a tab is skipped. Tabs added after this
                    // runs get no listener, so it must run once the tabs exist.
                    if (tab != null) tab.view.setOnLongClickListener(new TabLongClickListener());
                }
                break;
            }
            case 1:{
                break;
            }
            case 2:{
                break;
            }
            case 3:{
                break;
            }
            default:{
                break;
            }
        }
    }
}
