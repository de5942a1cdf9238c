/*
 * Binds each ReviewItem into an item_color_panel bubble (NumberCircleView). The bind derives the
 * text and ring colours through the shared newMatrix buffer and sets the ring to clickCount. It
 * then animates toward the filled count with AnimationCallback and lifts the bubble at
 * selectedPosition. newMatrix is reused on every bind, so binds must not overlap across threads.
 */
package app.ui.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.review.ReviewItem;
import app.ui.AnimationCallback;
import app.ui.ChosenAnimationEndListener;
import app.util.DpUtils;
import app.zoom.NumberCircleView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.flowerscapes.color.by.number.android.R;

/**
 * The paint screen's palette, twin of ReviewDaudAdapter: one bubble per colour with its number and a
 * ring that grows with its filled regions. When a colour's last region is filled its bubble flies
 * off and leaves the list (AnimationCallback, RemoveAfterAnimation).
 */
public class FlowerDaudAdapter extends BaseQuickAdapter<ReviewItem, QuickViewHolder> {
    public int selectedPosition = 0;
    public Listener listener;
    /** HSV buffer (three floats) for the ring colour. */
    public float[] newMatrix;
    public boolean locked;
    public boolean isLast;
    public boolean canAnimate;
    public boolean animating;

    public interface Listener {
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_color_panel, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, ReviewItem item) {
        if (item == null) return;
        int c = item.color;
        NumberCircleView numberCircle = holder.getView(R.id.panel_button);
        numberCircle.setFinish(item.clickCount);
        // colorToHSV writes hue, saturation and value into the buffer, which must already hold
        // three floats.
        Color.colorToHSV(c, newMatrix);
        // Light colours get a darker ring and dark text, dark colours a lighter ring and white text.
        if (newMatrix[2] >= 0.60) {
            numberCircle.setTextColor(Color.BLACK);
            // For example, a value of 0.9 drops to 0.5 for the ring.
            newMatrix[2] -= 0.4f;
        } else {
            numberCircle.setTextColor(Color.WHITE);
            // For example, a value of 0.3 rises to 0.7 for the ring.
            newMatrix[2] += 0.4f;
        }
        // The check appears once every region has been shown as filled, such as 12 of 12;
        // otherwise the 1-based number is shown.
        numberCircle.setNumber(item.clickCount == item.daudMap.size() ? "✓" : "" + item.number);
        numberCircle.setTrackColor(Color.HSVToColor(newMatrix));
        numberCircle.setProgressColor(c);
        numberCircle.fillPaint.setColor(c);
        numberCircle.invalidate();
        int filled = item.count();
        // Each region is worth 360/size degrees of ring: 12 regions give 30 degrees each, so 5
        // filled regions give 150. With zero regions the float division yields Infinity.
        numberCircle.animateProgress(filled, 360f / item.daudMap.size(), new AnimationCallback(this, item, filled, numberCircle));

        boolean isSelected = selectedPosition == position;
        holder.itemView.setSelected(isSelected);
        // The selected bubble rises 4 dp; the others settle back.
        ObjectAnimator animator = ObjectAnimator.ofFloat(numberCircle, "translationY", isSelected ? -DpUtils.dpToPx(4.0f) : 0);
        animator.setDuration(150);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        if (isSelected) {
            // Only the selected bubble gets its chosen state, from the end listener after the
            // lift; the others are unchosen at once.
            animatorSet.addListener(new ChosenAnimationEndListener(numberCircle));
        } else {
            numberCircle.setChosen(false);
        }
        animatorSet.start();
    }
}
