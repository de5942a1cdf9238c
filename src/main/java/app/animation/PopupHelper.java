/*
 * Static helpers that build and show three XPopup dialogs: a prompt for an unfinished structure, a
 * confirm dialog and a spinner loading popup. Each method fills a fresh PopupInfo, attaches it to
 * the view and shows the view at once. Only the loading popup is returned, so the caller keeps the
 * handle it needs to dismiss it later.
 */
package app.animation;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import app.coloring.StructureSelectListener;
import app.main.ReviewActivity;
import trackparams.PageSource;
import app.zoom.EnterPopupView;

import com.lxj.xpopup.core.PopupInfo;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import tracking.EventTracker;

public final class PopupHelper {
    public static void showUnfinished(Context context, PageSource pageSource, AmusementStructure structure,
            StructureSelectListener listener) {
        EventTracker tracker = EventTracker.getInstance();
        // The show event is logged with the page source value before the popup is built.
        tracker.reportDialogShow("UnFinishView", pageSource.value, "8");

        PopupInfo popupOptions = new PopupInfo();
        // Tapping outside dismisses the popup, and a dimmed shadow covers the screen behind it.
        popupOptions.dismissOnTouchOutside = true;
        popupOptions.hasShadowBg = true;
        BasePopupView view = new EnterPopupView(context, pageSource.value, structure, listener);
        view.popupInfo = popupOptions;
        view.show();
    }

    public static void showConfirm(ReviewActivity activity, String title, String content,
            OnConfirmListener confirmListener) {
        PopupInfo popupOptions = new PopupInfo();
        popupOptions.autoOpenSoftInput = Boolean.TRUE;
        ConfirmPopupView confirmPopupView = new ConfirmPopupView(activity);
        confirmPopupView.title = title;
        confirmPopupView.content = content;
        // No input hint is shown and the cancel button stays visible; the listener is invoked when
        // the user confirms.
        confirmPopupView.hint = null;
        confirmPopupView.cancelText = "Cancel";
        confirmPopupView.confirmText = "Confirm";
        confirmPopupView.confirmListener = confirmListener;
        confirmPopupView.isHideCancel = false;
        confirmPopupView.popupInfo = popupOptions;
        confirmPopupView.show();
    }

    public static LoadingPopupView showLoading(Context context) {
        PopupInfo popupOptions = new PopupInfo();
        // Dragging is turned off and no title is set, so only the spinner is shown until the
        // caller dismisses the returned view.
        popupOptions.enableDrag = Boolean.FALSE;
        LoadingPopupView loadingPopupView = new LoadingPopupView(context);
        loadingPopupView.title = null;
        loadingPopupView.loadingStyle = LoadingPopupView.Style.Spinner;
        loadingPopupView.popupInfo = popupOptions;
        loadingPopupView.show();
        return loadingPopupView;
    }
}
