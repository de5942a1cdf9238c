/*
 * Click listener whose action is chosen by a kind code: kind 0 reloads a task list from its first
 * page, and any other kind opens the share popup on a finish screen after logging the click and
 * redrawing the preview's colours.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.TaskFragment;

import app.animation.ViewTask;
import app.main.FinishActivity;
import com.lxj.xpopup.core.PopupInfo;
import app.zoom.DaudPreviewView;
import app.zoom.SharePopupView;
import tracking.EventTracker;

import android.view.View;

import jalrafen.gc9gc9gg.databinding.ActivityFinishBinding;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click handler this instance acts as
    public final int kind;
    /**
     * TaskFragment for kind 0 and FinishActivity for any other kind; the wrong type throws
     * ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TaskFragment taskFragment = (TaskFragment) this.target;
                int defaultZero = TaskFragment.DEFAULT_ZERO;
                taskFragment.getClass();
                com.blankj.utilcode.util.LogUtils.d("refreshData page = num");
                // The page index is reset to 1 before loading, so the reload starts again from the
                // first page.
                taskFragment.pageIndex = 1;
                taskFragment.loadTasks();
                return;
            default:
                FinishActivity finishActivity = (FinishActivity) this.target;
                int defaultState = FinishActivity.DEFAULT_STATE;
                finishActivity.getClass();
                EventTracker.getInstance().reportPageButtonClick("Share", finishActivity.sourcePage, "14");
                DaudPreviewView daudPreviewView = ((ActivityFinishBinding) finishActivity.binding).svgView;
                Boolean bool = Boolean.FALSE;
                // Clearing loading first makes ActionDispatcher kind 1, which checks this flag
                // under the view's lock, drop any region that arrives afterwards.
                daudPreviewView.loading = false;
                daudPreviewView.fillDaudColors(bool);
                String str = finishActivity.sourcePage;
                androidx.compose.ui.graphics.colorspace.CC9GccCG_2 shareCallback = new androidx.compose.ui.graphics.colorspace.CC9GccCG_2(finishActivity);
                EventTracker.getInstance().reportDialogShow("ShareView", str, "13");
                SharePopupView sharePopupView = new SharePopupView(finishActivity, shareCallback);
                PopupInfo popupConfig = new PopupInfo();
                popupConfig.autoDismiss = true;
                popupConfig.hasShadowBg = false;
                sharePopupView.popupInfo = popupConfig;
                sharePopupView.show();
                // The task is posted to the popup's message queue, so it runs after show() has
                // returned rather than straight away.
                sharePopupView.post(new ViewTask(sharePopupView, 0));
                return;
        }
    }
}
