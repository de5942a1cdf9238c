/*
 * Prepares the palette panel when its slide-in animation starts. It moves the panel to the given
 * start offset and makes it visible. It also dismisses the loading popup if present and refreshes
 * every adapter row.
 */
package app.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

import app.main.PaintActivity;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 面板滑入动画监听器
 */
public final class SlideInAnimationListener extends AnimatorListenerAdapter {
    public final PaintActivity activity;
    public final View panel;
    public final int startY;

    public SlideInAnimationListener(PaintActivity activity, FrameLayout layout, int startY) {
        this.activity = activity;
        this.panel = layout;
        this.startY = startY;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // The offset is applied before the panel becomes visible, so the first visible frame is
        // already at the start position.
        panel.setTranslationY(startY);
        panel.setVisibility(View.VISIBLE);
        // The popup may be null, and it is dismissed only when present.
        BasePopupView popup = activity.loadingPopup;
        if (popup != null) {
            popup.dismiss();
        }
        activity.flowerAdapter.notifyDataSetChanged();
    }
}
