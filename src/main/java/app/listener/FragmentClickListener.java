/*
 * One click listener serves two owners, chosen by type. With 0 the owner is a SecondFragment,
 * whose paging is reset to page 1 and reloaded. With any other value the owner is a
 * ShadingPopupView, which is dismissed.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.SecondFragment;

import app.zoom.ShadingPopupView;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.core.BottomPopupView;

// 处理 SecondFragment 与 ShadingPopupView 中的点击事件
public final class FragmentClickListener implements View.OnClickListener {
    public final int type; // 0 表示来自 SecondFragment，其他值表示来自 ShadingPopupView
    public final androidx.lifecycle.LifecycleOwner owner; // 视图宿主对象引用
    public FragmentClickListener(androidx.lifecycle.LifecycleOwner parent, int idx){
        this.type = idx;
        this.owner = parent;
    }
    @Override
    public void onClick(View view) {
        // The owner's class must match the type; a mismatch throws ClassCastException at the cast.
        switch (this.type) {
            case 0: {
                // SecondFragmnet 中的button 点击事件
                SecondFragment iml1 = (SecondFragment) this.owner;
                int IMG_LIST_PAGE_SIZE = SecondFragment.DEFAULT_VALUE;
                // 使当前页索引恢复为 1
                iml1.pageIndex = 1;
                // 重新加载数据
                iml1.loadPage();
                break;
            }
            default: {
                // ShadingPopupView 中的点击事件
                BottomPopupView iml2 = (ShadingPopupView) this.owner;
                int IMG_NGV_PAGE_SIZE = ShadingPopupView.DEFAULT_SELECTED;
                // Every non-zero type reaches this dismiss path, not just 1. For example, type 5
                // with a ShadingPopupView owner also dismisses it.
                iml2.dismiss();
                break;
            }
        }

    }
}
