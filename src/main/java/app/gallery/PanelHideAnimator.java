/*
 * Runnable that, for panelState 0, slides the paint screen's color panel container up from below
 * its resting place. It takes the offset as the bottom margin plus the measured height and
 * animates translationY from that offset down to 0. TranslationUpdateListener receives every frame
 * and SlideInAnimationListener receives the lifecycle events. Other states do nothing.
 */
package app.gallery;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import app.main.PaintActivity;


import jalrafen.gc9gc9gg.databinding.ActivityPaintBinding;

/**
 * 上色页面底部颜色面板的滑入动画。
 * <p>
 * 起点为面板高度加底边距，终点总是 0（即贴到底）；其他类型交给 {@link j} 处理。
 * </p>
 */
public final class PanelHideAnimator implements Runnable {

    public final int panelState;
    public final Object target;

    public PanelHideAnimator(Object target, int panelState) {
        super();
        this.panelState = panelState;
        this.target = target;
    }

    @Override
    public void run() {
        switch (panelState) {
            case 0 : {
                PaintActivity activity = (PaintActivity) target;
                // 根据 margin 计算滑出距离，把抽屉从屏幕底外滑入到 y=0
                FrameLayout container = ((ActivityPaintBinding) activity.binding).colorPanelContainer;
                // Example: a panel 200 px tall with a 16 px bottom margin starts at translationY
                // 216, fully below its normal spot. The container must already be measured, or the
                // height term is 0.
                int translation = ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).bottomMargin
                        + container.getMeasuredHeight();

                // 缓动至 0 的一维动画，300ms 匀速
                ValueAnimator animator = ValueAnimator.ofInt(translation, 0);
                animator.setDuration(300).setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new TranslationUpdateListener(container));
                // The start offset is handed over as well, so the lifecycle listener sees the same
                // value the animation began from.
                animator.addListener(new SlideInAnimationListener(activity, container, translation));
                animator.start();
                break;
            }
            default : {
                break;
            }
        }
    }

}
