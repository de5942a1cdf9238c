/*
 * Reacts to a number circle's animation in the flower daud adapter. The start flags the adapter as
 * animating. The end counts a click on the review item and, when this position equals the daud map
 * size, flies the circle up and fades it out with a RemoveAfterAnimation listener given the
 * adapter, view and item number.
 */
package app.ui;

import app.ui.adapter.FlowerDaudAdapter;
import app.ui.adapter.RemoveAfterAnimation;

import app.review.ReviewItem;

import app.zoom.NumberCircleView;

import android.view.animation.LinearInterpolator;

import app.util.DpUtils;

public final class AnimationCallback implements NumberCircleView.AnimationListener {

    public final FlowerDaudAdapter adapter;
    public final ReviewItem item;
    public final int position;
    public final NumberCircleView view;

    public AnimationCallback(FlowerDaudAdapter adapter, ReviewItem item, int position, NumberCircleView view) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onEnd() {
        ReviewItem item = this.item;
        item.clickCount++;
        // isLast is true only when position equals the daud map size, e.g. position 3 with a
        // 3-entry map.
        this.adapter.isLast = this.position == item.daudMap.size();
        if (this.adapter.isLast) {
            NumberCircleView view = this.view;
            int index = this.item.number;
            // The travel distance is twice the view height plus 5dp, so a 40px-tall view at 1px
            // per dp moves up 85px.
            float distance = ((float) view.getHeight()) * 2.0F + DpUtils.dpToPx(5.0F);
            view.animate().translationY(-distance).alpha(0.0F).scaleX(0.0F).scaleY(0.0F).setDuration(280L).setInterpolator(new LinearInterpolator()).setListener(new RemoveAfterAnimation(adapter, view, index)).start();
        } else {
            // When this is not the last position, canAnimate is cleared again after onStart set
            // it.
            this.adapter.canAnimate = false;
        }
    }

    @Override
    public final void onStart() {
        this.adapter.canAnimate = true;
    }
}
