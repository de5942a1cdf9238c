/*
 * Has two roles, and the type held in target decides which one works. As an IntCallback holding a
 * GcClearCacheBinding, it disables the apply button on index 1. As an Rx Consumer holding a
 * FourthFragment, it handles one loaded page: it merges the records into fragment.items, sets
 * whether load-more is allowed, ends both refresh animations and shows or hides the empty view.
 */
package app.listener;

import JalraFen.GC9Gc9G9.entity.FourthListBean;
import JalraFen.GC9Gc9G9.entity.FourthListInfoBean;
import JalraFen.GC9Gc9G9.fragment.FourthFragment;

import app.coloring.IntCallback;
import io.reactivex.rxjava3.functions.Consumer;

import android.view.Display;
import android.view.View;


import jalrafen.gc9gc9gg.databinding.FragmentFourthBinding;
import jalrafen.gc9gc9gg.databinding.GcClearCacheBinding;

import java.util.List;

import tracking.EventTracker;

public final class CacheClearListener implements Consumer, IntCallback {
    /**
     * Holds either a GcClearCacheBinding or a FourthFragment. The cast in whichever callback runs
     * fails if the other type was passed.
     */
    public final Object target;

    public CacheClearListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onIndex(int image) {

        GcClearCacheBinding binding = (GcClearCacheBinding) target;
        // Only index 1 disables the button. Any other index leaves it unchanged.
        if (image == 1) {
            binding.applyButton.setEnabled(false);
        }

    }

    @Override
    public void accept(Object image) {

        // 将类型转换为目标类型
        FourthFragment fragment = (FourthFragment) target;
        FourthListBean bean = (FourthListBean) image;

        int defaultValue = FourthFragment.DEFAULT_VALUE;

        // The success event is reported before the data is checked, so a null or empty page is
        // still reported.
        EventTracker.getInstance().reportHttpSuccess("https://api.example/00000000-0000-0000-0000-000000000000");
        // enabled stays true. Load-more is turned off only when pageIndex equals bean.getFolio():
        // pageIndex 3 with folio 3 disables it, and a null bean keeps it on.
        boolean enabled = true;

        // A null bean, null records or an empty list skips the merge and keeps the existing items.
        if (bean != null && bean.getRecords() != null && !bean.getRecords().isEmpty()) {
            // Page 1 clears the list before adding, so a refresh replaces rows instead of
            // duplicating them. Later pages append.
            if (fragment.pageIndex == 1) {
                fragment.items.clear();
            }
            List<FourthListInfoBean> records = bean.getRecords();
            fragment.items.addAll(records);
            fragment.adapter.notifyDataSetChanged();

        }
        ((FragmentFourthBinding) fragment.binding).refreshLayout.setEnableLoadMore(bean != null && fragment.pageIndex == bean.getFolio() ? false : enabled);
        ((FragmentFourthBinding) fragment.binding).refreshLayout.finishRefresh();
        ((FragmentFourthBinding) fragment.binding).refreshLayout.finishLoadMore();

        // This check runs after the merge, so the empty view reflects the whole list, not just
        // this page.
        if (fragment.items.isEmpty()) {
            ((FragmentFourthBinding) fragment.binding).emptyButtonBinding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            ((FragmentFourthBinding) fragment.binding).emptyButtonBinding.rootLayout.setVisibility(View.GONE);
        }


    }
}
