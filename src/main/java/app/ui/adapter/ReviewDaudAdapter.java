/*
 * Binds ReviewItem entries into circular number buttons in a RecyclerView. Each bind fills the
 * circle with the item's color and derives a contrasting ring color by shifting the HSV value. It
 * shows a check mark once clickCount equals the size of daudMap and the item's number otherwise,
 * and animates progress in equal slices of the circle. selectedPosition marks one row, which is
 * lifted by 4 dp with a short animation.
 */
package app.ui.adapter;

import app.review.ReviewItem;

import app.zoom.NumberCircleView;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ChosenAnimationEndListener;
import app.ui.ReviewCallback;

import app.util.DpUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.flowerscapes.color.by.number.android.R;

public class ReviewDaudAdapter extends BaseQuickAdapter {
    /**
     * Adapter position of the highlighted row; starts at the first row.
     */
    public int selectedPosition = 0;
    public PanelCallback listener;
    /**
     * Scratch array reused by every bind; it must hold at least three floats before the first
     * bind, because Color.colorToHSV writes hue, saturation and value into it.
     */
    public float[] hsvBuffer;

    public interface PanelCallback {
    }

    /**
     * Does nothing when pos is already selected; otherwise it notifies only the previous and the
     * new position, so just those two rows rebind and move.
     */
    public final void setSelectedPosition(int pos) {
        if (selectedPosition == pos) return;
        int old = selectedPosition;
        selectedPosition = pos;
        notifyItemChanged(old);
        notifyItemChanged(pos);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_color_panel, parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, Object data) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        ReviewItem item = (ReviewItem) data;
        if (item == null) return;
        int c = item.color;

        NumberCircleView numberCircle = holder.getView(R.id.panel_button);
        numberCircle.setFinish(item.clickCount);
        Color.colorToHSV(c, hsvBuffer);
        // Light colors get a darker ring and dark text, dark colors a lighter ring and white text
        if (hsvBuffer[2] >= 0.60) {
            numberCircle.setTextColor(Color.BLACK);
            // Example: a value of 0.9 becomes 0.5 for the ring, while the other branch turns 0.3
            // into 0.7, so the result always stays between 0 and 1.
            hsvBuffer[2] -= 0.4f;
        } else {
            numberCircle.setTextColor(Color.WHITE);
            hsvBuffer[2] += 0.4f;
        }

        // When the click count equals the number of daudMap entries, the color counts as done and
        // a check mark replaces the number.
        if (item.clickCount == item.daudMap.size()) {
            numberCircle.setNumber("✓");
        } else {
            numberCircle.setNumber("" + item.number);
        }

        // Ring and track use the shifted color, fill and progress use the item's own color, and
        // invalidate redraws with the new paints.
        int ringColor = Color.HSVToColor(hsvBuffer);
        numberCircle.paint.setColor(ringColor);
        numberCircle.setTrackColor(ringColor);
        numberCircle.fillPaint.setColor(c);
        numberCircle.setProgressColor(c);
        numberCircle.invalidate();

        // Each progress step covers an equal share of the circle, so 8 entries give 45 degrees; an
        // empty daudMap makes this float division yield Infinity rather than throw.
        float sweepAngle = 360f / item.daudMap.size();
        numberCircle.animateProgress(item.count(), sweepAngle, new ReviewCallback(this, item, position));

        holder.itemView.setSelected(selectedPosition == position);
        boolean isSelected = selectedPosition == position;
        NumberCircleView selectedCircle = holder.getView(R.id.panel_button);
        // The selected row moves up by 4 dp (negative translationY) and every other row returns to
        // 0.
        float targetY = isSelected ? -DpUtils.dpToPx(4.0f) : 0;

        // With a single value, ofFloat starts from the view's current translationY, so rebinding a
        // row that is already raised does not make it jump.
        ObjectAnimator animator = ObjectAnimator.ofFloat(selectedCircle, "translationY", targetY);
        animator.setDuration(150);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        // The selected row passes its view to ChosenAnimationEndListener, attached to the
        // animation's events; unselected rows get setChosen(false) at once, without waiting for
        // the animation.
        if (isSelected) {
            animatorSet.addListener(new ChosenAnimationEndListener(selectedCircle));
        } else {
            selectedCircle.setChosen(false);
        }
        animatorSet.start();

    }
}
