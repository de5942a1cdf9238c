/*
 * Opens a clear-confirmation popup from the cache popup. It wraps the binding in a
 * CacheClearListener, creates a ClearConfirmPopupView with the host's context and that listener,
 * attaches new default PopupInfo and shows it. Each click builds a new popup.
 */
package app.coloring;

import app.listener.CacheClearListener;
import com.lxj.xpopup.core.PopupInfo;
import jalrafen.gc9gc9gg.databinding.GcClearCacheBinding;
import app.zoom.ClearCachePopupView;
import app.zoom.ClearConfirmPopupView;

import android.view.View;

public final class ShowClearCacheClickListener implements View.OnClickListener {
    public final ClearCachePopupView dialogHost;
    public final GcClearCacheBinding binding;

    @Override
    public final void onClick(View v) {
        // The host serves only as a View that supplies the context.
        View view = this.dialogHost;
        GcClearCacheBinding binding = this.binding;
        CacheClearListener listener = new CacheClearListener(binding);
        PopupInfo popupOptions = new PopupInfo();
        ClearConfirmPopupView ClearConfirmPopupView = new ClearConfirmPopupView(view.getContext(), listener);
        // Popup options are assigned directly before show.
        ClearConfirmPopupView.popupInfo = popupOptions;
        ClearConfirmPopupView.show();
    }

    public ShowClearCacheClickListener(ClearCachePopupView dialogHost, GcClearCacheBinding binding) {
        this.dialogHost = dialogHost;
        this.binding = binding;
    }
}
