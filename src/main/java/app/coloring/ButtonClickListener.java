/*
 * Shares one click handler among three screens, chosen by kind, and casts target to match. Kind 0
 * reports FALSE to a SharePopupView's listener and then dismisses the popup. Kind 1 tracks a save
 * click on a FinishActivity, refills its preview and opens a share popup. Any other kind starts
 * CheckActivity from a BackstageActivity.
 */
package app.coloring;

import android.content.Intent;
import android.view.View;

import app.animation.SaveTitleTask;
import app.listener.ActionDispatcher;
import app.main.BackstageActivity;
import app.main.CheckActivity;
import app.main.FinishActivity;
import app.zoom.DaudPreviewView;
import app.zoom.SharePopupView;

import jalrafen.gc9gc9gg.databinding.ActivityFinishBinding;

import com.lxj.xpopup.core.PopupInfo;

import tracking.EventTracker;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                SharePopupView sharePopupView = (SharePopupView) target;
                // The listener receives the FALSE result before dismiss() runs.
                sharePopupView.listener.onResult(sharePopupView, Boolean.FALSE);
                sharePopupView.dismiss();
                return;
            case 1:
                FinishActivity finishActivity = (FinishActivity) target;
                int i = FinishActivity.DEFAULT_STATE;
                finishActivity.getClass();
                EventTracker eventTracker = EventTracker.getInstance();
                eventTracker.reportPageButtonClick("Save", finishActivity.sourcePage, "13");
                ActivityFinishBinding viewBinding = (ActivityFinishBinding) finishActivity.binding;
                DaudPreviewView daudPreviewView = viewBinding.svgView;
                daudPreviewView.loading = false;
                daudPreviewView.fillDaudColors(Boolean.FALSE);
                // ActionDispatcher, built with this activity and kind 3, receives the share
                // popup's result.
                SharePopupView sharePopupView2 = new SharePopupView(finishActivity, new ActionDispatcher(finishActivity, 3));
                PopupInfo popupOptions = new PopupInfo();
                // A shadowed background and dismissOnTouchOutside set to false mean a tap outside
                // the popup does not close it.
                popupOptions.hasShadowBg = true;
                popupOptions.dismissOnTouchOutside = false;
                sharePopupView2.popupInfo = popupOptions;
                sharePopupView2.show();
                // Posted to the popup's message queue, so SaveTitleTask runs after show() and this
                // click handler have returned.
                sharePopupView2.post(new SaveTitleTask(sharePopupView2));
                return;
            default:
                BackstageActivity backstageActivity = (BackstageActivity) target;
                int i3 = BackstageActivity.REQUEST_CODE;
                backstageActivity.getClass();
                backstageActivity.startActivity(new Intent(backstageActivity, CheckActivity.class));
        }
    }
}
