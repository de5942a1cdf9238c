package app.coloring;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import app.animation.ToastHelper;
import app.share2.ShareFiles;
import app.util.CacheManager;
import app.zoom.EnterPopupView;
import tracking.AmusementCache;
import tracking.AppCacheHolder;
import tracking.EventTracker;
import tracking.ProgressCounter;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.tl;
import com.flowerscapes.color.by.number.android.R;

public final class ResetImageCallback implements IntCallback, Function {
    public final Object host;

    public ResetImageCallback(Object obj) {
        this.host = obj;
    }

    @Override
    public void onIndex(int index) {
        EnterPopupView enterPopupView = (EnterPopupView) this.host;
        int i = EnterPopupView.DEFAULT_MODE;
        // Only index 1 acts. Any other index is ignored.
        if (index == 1) {
            EventTracker.getInstance().reportDialogButtonClick("UnFinishView", "ResetImageConfirm", enterPopupView.label, "9");
            AmusementStructure template = enterPopupView.structure;
            // The count is zeroed, and stored progress is removed from the repository, the cache
            // and the picture folder, all keyed by the template's tid.
            template.pictureCount = 0;
            AmusementCache.AmusementHolder.INSTANCE.repository.deleteByTid(template.getTid());
            AppCacheHolder.RoomHolder.INSTANCE.cache.removeByTid(template.getTid());
            CacheManager.deleteAll(ShareFiles.getPictureIntegrationDir(template));
            ToastHelper.showToastById(R.string.gc_reset_success);
            ProgressCounter.CounterHolder.INSTANCE.setProgress(1);
            // The popup closes before the listener hears about the reset.
            enterPopupView.ccGCGCcGc();
            // isTopOff is cleared on the shared structure before onImageReset receives it.
            if (enterPopupView.structure.isTopOff) {
                enterPopupView.structure.isTopOff = false;
            }
            enterPopupView.listener.onImageReset(enterPopupView.structure);
        }
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // This role casts host to b_2, while onIndex casts it to EnterPopupView, so an instance
        // works only in the role matching its host.
        return b_2.cGcCcCCG99G((b_2) this.host, (tl) obj);
    }
}
