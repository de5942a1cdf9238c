/*
 * Routes one click handler across three screens, chosen by the kind given at construction, and
 * casts target to the type that kind expects. Kind 0 treats target as an EnterPopupView. If its
 * preview has a daud view, it reports a tracking event, refills the preview colors and opens a
 * confirm popup whose callback holds the enter popup. Kind 1 closes a ReviewActivity, and every
 * other kind opens a cache-clearing popup over a SettingActivity.
 */
package app.coloring;

import android.content.Context;
import android.view.View;

import app.main.ReviewActivity;
import app.main.SettingActivity;
import app.zoom.ClearCachePopupView;
import app.zoom.ConfirmPopupView2;
import app.zoom.DaudPreviewView;
import app.zoom.EnterPopupView;

import com.blankj.utilcode.util.StringUtils;
import com.flowerscapes.color.by.number.android.R;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.core.PopupInfo;

import tracking.EventTracker;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * The target must match the cast for kind: EnterPopupView for 0, ReviewActivity for 1,
     * SettingActivity for any other value. Otherwise onClick throws ClassCastException.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EnterPopupView enterPopupView = (EnterPopupView) target;
                // Without a daud view the whole reset flow is skipped, so a click before the
                // preview has one does nothing.
                if (enterPopupView.binding.svgView.getDaudView() != null) {
                    EventTracker eventTracker = EventTracker.getInstance();
                    eventTracker.reportDialogButtonClick("UnFinishView", "ResetImage", enterPopupView.label, "4");
                    DaudPreviewView daudPreviewView = enterPopupView.binding.svgView;
                    daudPreviewView.loading = false;
                    daudPreviewView.fillDaudColors(Boolean.TRUE);
                    Context context = enterPopupView.getContext();
                    String string = enterPopupView.getContext().getString(
                            R.string.gc_do_it_again);
                    String string2 =
                            StringUtils.getString(R.string.gc_confirm);
                    String string3 =
                            StringUtils.getString(R.string.gc_cancel);
                    // ResetImageCallback keeps the enter popup, so the confirm result can act on
                    // that same popup.
                    ResetImageCallback resetImageCallback = new ResetImageCallback(enterPopupView);
                    PopupInfo popupOptions = new PopupInfo();
                    BasePopupView confirmPopupView = new ConfirmPopupView2(context, string, string2, string3,
                            resetImageCallback);
                    confirmPopupView.popupInfo = popupOptions;
                    confirmPopupView.show();
                    // The reset image is made visible as soon as show() returns, before the user
                    // has answered the confirm popup.
                    enterPopupView.binding.resetImage.setVisibility(View.VISIBLE);
                }
                return;
            case 1:
                ReviewActivity reviewActivity = (ReviewActivity) target;
                int i = ReviewActivity.defaultIndex;
                reviewActivity.finish();
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) target;
                int i2 = SettingActivity.REQUEST_CODE;
                settingActivity.getClass();
                PopupInfo popupOptions2 = new PopupInfo();
                BasePopupView clearCachePopupView = new ClearCachePopupView(settingActivity);
                clearCachePopupView.popupInfo = popupOptions2;
                clearCachePopupView.show();
        }
    }
}
