package app.animation;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import app.coloring.StructureSelectListener;
import app.main.ReviewActivity;
import app.share2.ShareInfo;
import app.zoom.EnterPopupView;

import app.popup.PopupOptions;

import app.listener.ConfirmListener;

import app.popuptask.ViewRunnable;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import tracking.EventTracker;

public final class PopupHelper {
    public static void showUnfinished(Context context, ShareInfo shareInfo, AmusementStructure structure,
            StructureSelectListener listener) {
        EventTracker tracker = EventTracker.getInstance();
        // The show event is reported before the popup is built, so it is logged even if building
        // or showing fails.
        tracker.reportDialogShow("UnFinishView", shareInfo.source, "8");

        PopupOptions popupOptions = new PopupOptions();
        popupOptions.dismissOnTouchOutside = true;
        popupOptions.shadowBackground = true;
        popupOptions.hasKeyboard = false;
        BasePopupView view = new EnterPopupView(context, shareInfo.source, structure, listener);
        // In each helper here, options are assigned before GCCCCcCCC9G() is called.
        view.CC9GccCG = popupOptions;
        view.GCCCCcCCC9G();
    }

    public static void showConfirm(ReviewActivity activity, String title, String content,
            ConfirmListener confirmListener) {
        PopupOptions popupOptions = new PopupOptions();
        popupOptions.forceOpenSoftKeyboard = Boolean.TRUE;
        ConfirmPopupView confirmPopupView = new ConfirmPopupView(activity);
        confirmPopupView.cCccC9CCccc = title;
        confirmPopupView.GCCC9C9GCG = content;
        confirmPopupView.C999c = null;
        // The button labels are fixed; C999c is cleared and ccG9C9 set false before showing.
        confirmPopupView.CcGG9c = "Cancel";
        confirmPopupView.cCGGccGG = "Confirm";
        confirmPopupView.GCcGccG9c9 = confirmListener;
        confirmPopupView.ccG9C9 = false;
        confirmPopupView.CC9GccCG = popupOptions;
        confirmPopupView.GCCCCcCCC9G();
    }

    public static LoadingPopupView showLoading(Context context) {
        PopupOptions popupOptions = new PopupOptions();
        popupOptions.enableDrag = Boolean.FALSE;
        LoadingPopupView loadingPopupView = new LoadingPopupView(context);
        loadingPopupView.cCccC9CCccc = null;
        // ViewRunnable is posted twice, once before and once after GCcGccG9c9 is set to 1. Both
        // run later from the view's message queue.
        loadingPopupView.post(new ViewRunnable(loadingPopupView));
        loadingPopupView.GCcGccG9c9 = 1;
        loadingPopupView.post(new ViewRunnable(loadingPopupView));
        loadingPopupView.CC9GccCG = popupOptions;
        loadingPopupView.GCCCCcCCC9G();
        // The shown popup is returned so the caller keeps a handle to it.
        return loadingPopupView;
    }
}
