/*
 * Handles the clear button of the confirm popup. It shows a loading popup, deletes the entries
 * inside the "gc" folder under the app root, and wipes both stored repositories. It then hides the
 * loader, sets progress to 2, toasts success, passes index 1 to the popup's optional callback and
 * closes the popup. Everything runs synchronously inside the click call.
 */
package app.coloring;

import app.animation.PopupHelper;
import app.animation.ToastHelper;
import FileUtils.AppPaths;
import com.blankj.utilcode.util.FileUtils;
import app.zoom.ClearConfirmPopupView;
import tracking.AmusementCache;
import tracking.AppCacheHolder;
import tracking.ProgressCounter;

import android.view.View;

import com.flowerscapes.color.by.number.android.R;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final ClearConfirmPopupView dialog;

    @Override
    public final void onClick(View v) {
        final ClearConfirmPopupView dialog = this.dialog;
        int i = ClearConfirmPopupView.DEFAULT_MODE;
        final BasePopupView showLoading = PopupHelper.showLoading(dialog.getContext());
        // Only the folder's contents are removed; the "gc" folder itself stays in place.
        File cacheDirectory = FileUtils.getFileByPath(AppPaths.getRootDir() + File.separator + "gc");
        if (cacheDirectory != null && cacheDirectory.exists() && cacheDirectory.isDirectory()) {
            File[] filesInDirectory = cacheDirectory.listFiles();
            // listFiles returns null on an I/O error, so a null or empty listing skips deletion
            // and goes straight on to the repository wipes.
            if (filesInDirectory != null && filesInDirectory.length != 0) {
                for (File file : filesInDirectory) {
                    // stop at the first entry that cannot be removed
                    if (file.isFile() ? !file.delete() : file.isDirectory() && !FileUtils.delete(file)) {
                        break;
                    }
                }
            }
        }
        AmusementCache.AmusementHolder.INSTANCE.repository.deleteAll();
        AppCacheHolder.RoomHolder.INSTANCE.cache.deleteAllDaud();
        showLoading.dismiss();
        ProgressCounter.CounterHolder.INSTANCE.setProgress(2);
        ToastHelper.showToast(dialog.getContext().getString(R.string.gc_clear_success));
        // The callback is optional; when it is null the popup simply closes.
        if (dialog.callback != null) {
            dialog.callback.onIndex(1);
        }
        dialog.dismiss();
    }

    public ClearCacheClickListener(ClearConfirmPopupView dialog) {
        this.dialog = dialog;
    }
}
