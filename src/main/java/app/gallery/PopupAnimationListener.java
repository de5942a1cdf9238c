/*
 * Animator listener for the review screen. When its animation starts, it shows a given layout,
 * closes the loading popup and refreshes the region list.
 */
package app.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

import app.main.ReviewActivity;

import com.lxj.xpopup.core.BasePopupView;

public final class PopupAnimationListener extends AnimatorListenerAdapter {

    public final View layout;

    public final ReviewActivity reviewActivity;

    public PopupAnimationListener(ReviewActivity reviewActivity, FrameLayout frameLayout) {
        this.reviewActivity = reviewActivity;
        this.layout = frameLayout;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // 0 is View.VISIBLE, so the layout appears as the animation begins and not after it ends.
        this.layout.setVisibility(0);
        BasePopupView basePopupView = this.reviewActivity.loadingPopup;
        // The loading popup may never have been created, so null is checked before dismissing.
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
        // The whole adapter is rebound, because the region data may have changed while loading.
        this.reviewActivity.daudAdapter.notifyDataSetChanged();
    }
}
