/*
 * Download result handler. It shows a resource-failed toast when no structure arrives, and
 * otherwise passes the structure to setupStructure on the paint screen or the review screen.
 */
package app.gallery;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import app.animation.ToastHelper;
import app.main.PaintActivity;
import app.main.ReviewActivity;
import app.zoom.DownloadView;
import coloring.core.base.BaseActivity;

import com.flowerscapes.color.by.number.android.R;

/**
 * 结构数据加载回调：失败时提示，成功时交给复习页
 */
public final class StructureLoadCallback implements DownloadView.ResultCallback {
    public final BaseActivity activity;

    public StructureLoadCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AmusementStructure structure) {
        // A null structure means the load failed. Otherwise, any activity that is not a
        // PaintActivity is cast to ReviewActivity, so no other screen may receive a non-null
        // result.
        if (structure == null) {
            ToastHelper.showToast(activity.getString(R.string.gc_resource_failed));
        } else if (activity instanceof PaintActivity) {
            ((PaintActivity) activity).setupStructure(structure);
        } else {
            ((ReviewActivity) activity).setupStructure(structure);
        }
    }
}
