/*
 * Resets a picture when the popup reports index 1. It logs the confirm click, zeroes the picture
 * count, and deletes the stored records and the picture folder for the structure's tid. It then
 * toasts success, sets progress to 1, closes the popup, clears isTopOff and hands the structure to
 * the popup's listener. Any other index does nothing.
 */
package app.coloring;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import app.animation.ToastHelper;
import app.share2.ShareFiles;
import com.blankj.utilcode.util.FileUtils;
import app.zoom.EnterPopupView;
import tracking.AmusementCache;
import tracking.AppCacheHolder;
import tracking.EventTracker;
import tracking.ProgressCounter;

import androidx.arch.core.util.Function;

import com.flowerscapes.color.by.number.android.R;

public final class ResetImageCallback implements IntCallback {
    public final Object host;

    public ResetImageCallback(Object obj) {
        this.host = obj;
    }

    @Override
    public void onIndex(int index) {
        // The cast runs before the index check, so a host of the wrong type throws for every
        // index.
        EnterPopupView enterPopupView = (EnterPopupView) this.host;
        int i = EnterPopupView.DEFAULT_MODE;
        if (index == 1) {
            EventTracker.getInstance().reportDialogButtonClick("UnFinishView", "ResetImageConfirm", enterPopupView.label, "9");
            AmusementStructure template = enterPopupView.structure;
            template.pictureCount = 0;
            AmusementCache.AmusementHolder.INSTANCE.repository.deleteByTid(template.getTid());
            AppCacheHolder.RoomHolder.INSTANCE.cache.deleteDaudByTaskId(template.getTid());
            FileUtils.delete(ShareFiles.getPictureIntegrationDir(template));
            ToastHelper.showToastById(R.string.gc_reset_success);
            ProgressCounter.CounterHolder.INSTANCE.setProgress(1);
            enterPopupView.dismiss();
            if (enterPopupView.structure.isTopOff) {
                enterPopupView.structure.isTopOff = false;
            }
            // The listener receives the same structure object, already changed by the reset.
            enterPopupView.listener.onStructureSelected(enterPopupView.structure);
        }
    }
}
