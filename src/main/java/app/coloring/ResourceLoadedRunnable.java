/*
 * Applies the result of loading an image's resources to the enter popup. If resources are present,
 * it loads them into the preview along with the loading popup, and hides the reset image only when
 * every item is completed. If they are null, it shows the gc_resource_no_exist toast instead.
 */
package app.coloring;

import android.view.View;

import app.animation.ToastHelper;
import app.review.ImageSource;
import app.review.ReviewItem;
import app.zoom.EnterPopupView;

import com.flowerscapes.color.by.number.android.R;
import com.lxj.xpopup.impl.LoadingPopupView;

public final class ResourceLoadedRunnable implements Runnable {
    public final EnterPopupView.ResetCallback callback;
    public final ImageSource state;
    public final LoadingPopupView popup;

    public ResourceLoadedRunnable(EnterPopupView.ResetCallback callback, ImageSource state, LoadingPopupView loadingPopupView) {
        this.callback = callback;
        this.state = state;
        this.popup = loadingPopupView;
    }

    @Override
    public final void run() {
        EnterPopupView.ResetCallback resetCallback = this.callback;
        ImageSource resourcesState = this.state;
        LoadingPopupView loadingpopup = this.popup;
        if (resourcesState != null) {
            resetCallback.enterPopup.binding.svgView.loadDaud(resourcesState, loadingpopup);
            // the reset view is hidden only when there are items and every one is completed
            boolean allCompleted = false;
            for (ReviewItem item : resourcesState.items) {
                // An item is completed when count() equals its daudMap size, and the first
                // incomplete item ends the loop. For example, items at 3/3, 2/5 and 4/4 leave
                // allCompleted false.
                allCompleted = item.count() == item.daudMap.size();
                if (!allCompleted) {
                    break;
                }
            }
            if (allCompleted) {
                resetCallback.enterPopup.binding.resetImage.setVisibility(View.GONE);
            }
            return;
        }
        resetCallback.getClass();
        ToastHelper.showToastById(R.string.gc_resource_no_exist);
    }
}
