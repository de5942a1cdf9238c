/*
 * Handles the end of colouring an image. It marks the activity's structure as complete and saves
 * it, logs a completion event only the first time this image is completed, then opens
 * FinishActivity with the structure, the SVG path and the source page and closes the painting
 * screen. The kind field picks the action, and only kind 0 does anything, with holder cast to
 * ColorFillListener.
 */
package app.gallery;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import android.content.Context;
import android.content.Intent;

import app.animation.ToastHelper;
import app.main.FinishActivity;
import app.main.PaintActivity;
import app.review.EventParams;
import tracking.AmusementCache;
import tracking.EventTracker;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.flowerscapes.color.by.number.android.R;

import jalrafen.gc9gc9gg.databinding.ActivityPaintBinding;

import java.util.Objects;

public final class CompletionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 does nothing.
     */
    public final int kind;
    /**
     * Must be a ColorFillListener when kind is 0, or the cast in run throws ClassCastException.
     */
    public final Object holder;

    public CompletionRunnable(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                ColorFillListener colorFillListener = (ColorFillListener) holder;
                AmusementStructure structure = colorFillListener.activity.structure;
                // isTopOff is set before the save so the cache stores the completed state.
                structure.isTopOff = true;
                AmusementCache.AmusementHolder.INSTANCE.saveStructure(structure);
                String eid = colorFillListener.activity.currentTid;
                // The old flag is read before it is set to true. The event below is therefore
                // logged only on this image's first completion.
                boolean colorEnd = SPUtils.getInstance("img_color_end").getBoolean(eid, false);
                SPStaticUtils.put(eid, true, SPUtils.getInstance("img_color_end"));
                if (!colorEnd) {
                    EventTracker eventTracker = EventTracker.getInstance();
                    String imageId = colorFillListener.activity.currentTid;
                    EventParams params = new EventParams();
                    params.putString("image_id", imageId);
                    params.putString("source_page", PaintActivity.source.value);
                    params.putString("material_type", PaintActivity.colorMode.value);
                    params.putString("first_click", "first");
                    int completionTime;
                    // The tracker's time is used only when it is tracking this same image;
                    // otherwise the per-image stored value is read, defaulting to 0.
                    if (eventTracker.currentImageId.equals(imageId)) {
                        completionTime = eventTracker.completionTime;
                    } else {
                        completionTime = SPUtils.getInstance("completion_time_s").getInt(imageId, 0);
                    }
                    // EventParams.putInt takes the value first and the key second.
                    params.putInt(completionTime, "completion_time_s");
                    // Hints used on this image, or 0 when none were stored.
                    params.putInt(SPUtils.getInstance("consumed_hint").getInt(imageId, 0), "consumed_hint");
                    eventTracker.logEvent("img_color_end", params.bundle);

                }

                // The activity is marked finished before the next screen is started.
                colorFillListener.activity.finished = true;
                ToastHelper.showToastById(R.string.gc_complete);
                // requireNonNull throws NullPointerException if the activity is null instead of
                // passing null to the Intent.
                Intent finishIntent = new Intent(Objects.requireNonNull(colorFillListener.activity), FinishActivity.class);
                finishIntent.putExtra("AmusementStructure", colorFillListener.activity.structure);
                // The binding must be an ActivityPaintBinding, or this cast throws.
                finishIntent.putExtra("svgPath", ((ActivityPaintBinding) colorFillListener.activity.binding).paintView.getSvgPath());
                finishIntent.putExtra("source_page", PaintActivity.source.value);
                Context activityContext = colorFillListener.activity;
                activityContext.startActivity(finishIntent);
                // Finishing after startActivity drops the painting screen, so going back from
                // FinishActivity does not return to it.
                colorFillListener.activity.finish();

            }
        }
    }
}
