/*
 * Handles palette clicks for PaintActivity and permission explain-reason callbacks for
 * FinishActivity. Both use one BaseActivity field, cast to the subclass that the callback needs.
 * Each callback therefore works only when the activity is that subclass.
 */
package app.gallery;

import app.ui.adapter.FlowerDaudAdapter;
import coloring.core.base.BaseActivity;

import app.main.FinishActivity;
import app.main.PaintActivity;
import app.review.ReviewItem;

import com.chad.library.adapter4.BaseQuickAdapter;

import jalrafen.gc9gc9gg.databinding.ActivityPaintBinding;

import com.permissionx.guolindev.callback.ExplainReasonCallback;

import com.permissionx.guolindev.request.ExplainScope;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂色页面监听器
 * 处理颜色列表点击事件和列表结果回调
 */
public final class PaintItemListener implements BaseQuickAdapter.OnItemClickListener,
                                                     ExplainReasonCallback {
    public final BaseActivity activity;

    public PaintItemListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PaintActivity activityInstance = (PaintActivity) this.activity;
        // Clicks are ignored once painting has finished or while the adapter is locked.
        if (!activityInstance.finished) {
            FlowerDaudAdapter adapter = activityInstance.flowerAdapter;
            if (!adapter.locked) {
                int previous = adapter.selectedPosition;
                // Both rows are redrawn on a change, the old one to clear its highlight and the
                // new one to show it. For example, moving from row 2 to row 5 notifies 2, then 5.
                // Clicking the same row skips the redraw.
                if (previous != i) {
                    adapter.selectedPosition = i;
                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                }
                // The paint view's panel position is updated for any non-null item, including a
                // repeated click on the same row.
                if (((ReviewItem) baseQuickAdapter.getItem(i)) != null) {
                    ((ActivityPaintBinding) activityInstance.binding).paintView.setPanelPosition(i);
                }
            }
        }
    }

    @Override
    public void onExplainReason(ExplainScope panel, List list) {
        // Passes the scope and the permission list to FinishActivity's settings dialog.
        FinishActivity.showSettingsDialog((FinishActivity) this.activity, panel, list);
    }

}
