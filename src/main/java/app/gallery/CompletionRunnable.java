package app.gallery;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import android.content.Context;
import android.content.Intent;

import app.animation.ToastHelper;
import app.main.FinishActivity;
import app.main.PaintActivity;
import app.review.EventParams;
import app.share2.ClickType;
import app.share2.MaterialType;
import app.share2.SourcePage;
import tracking.AmusementCache;
import tracking.EventTracker;

import com.applovin.impl.p9;
import com.applovin.impl.t9;
import com.applovin.impl.w9;
import com.flowerscapes.color.by.number.android.R;

import jalrafen.gc9gc9gg.databinding.ActivityPaintBinding;

import java.util.Objects;

public final class CompletionRunnable implements Runnable {
    public final int kind;
    public final Object holder;

    public CompletionRunnable(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                // Kind 0 completes the painting: it marks and saves the structure, may log an
                // event, then opens FinishActivity and closes this screen.
                ColorFillListener colorFillListener = (ColorFillListener) holder;
                AmusementStructure structure = colorFillListener.activity.structure;
                // isTopOff is set before saving, so the cached structure records completion.
                structure.isTopOff = true;
                AmusementCache.Holder.INSTANCE.saveStructure(structure);
                String eid = colorFillListener.activity.currentTid;
                // The old flag is read before it is set to true. The event below is therefore
                // logged only when this image already had the flag, and never on its first
                // completion.
                boolean colorEnd = FileUtils.PrefsStore.named("img_color_end").getBoolean(eid, false);
                FileUtils.PrefsUtils.putBoolean(eid, true, FileUtils.PrefsStore.named("img_color_end"));
                if (colorEnd) {
                    EventTracker eventTracker = EventTracker.getInstance();
                    String imageId = colorFillListener.activity.currentTid;
                    SourcePage source = PaintActivity.source;
                    MaterialType two = PaintActivity.colorMode;
                    ClickType firstClick = ClickType.First;
                    EventParams params = new EventParams();
                    params.putString("image_id", imageId);
                    params.putString("source_page", source.pageName);
                    params.putString("material_type", two.type);
                    params.putString("first_click", "first");
                    int completionTime;
                    // The live timer is used only when the tracker is on this image. Otherwise the
                    // stored seconds apply, defaulting to 0.
                    if (eventTracker.currentImageId.equals(imageId)) {
                        completionTime = eventTracker.completionTime;
                    } else {
                        completionTime = FileUtils.PrefsStore.named("completion_time_s").prefs.getInt(imageId, 0);
                    }
                    params.putInt(completionTime, "completion_time_s");
                    // Hint count defaults to 0 when nothing is stored for this image.
                    params.putInt(FileUtils.PrefsStore.named("consumed_hint").prefs.getInt(imageId, 0), "consumed_hint");
                    eventTracker.logEvent("img_color_end", params.bundle);

                }

                // finished is set before FinishActivity starts and before this activity finishes.
                colorFillListener.activity.finished = true;
                ToastHelper.showToastById(R.string.gc_complete);
                Intent finishIntent = new Intent(Objects.requireNonNull(colorFillListener.activity), FinishActivity.class);
                finishIntent.putExtra("AmusementStructure", colorFillListener.activity.structure);
                finishIntent.putExtra("svgPath", ((ActivityPaintBinding) colorFillListener.activity.binding).paintView.getSvgPath());
                finishIntent.putExtra("source_page", PaintActivity.source.pageName);
                Context activityContext = colorFillListener.activity;
                activityContext.startActivity(finishIntent);
                // finish runs after startActivity, so this screen closes only once the finish
                // screen has been launched.
                colorFillListener.activity.finish();

            }
            // Kinds 1, 2 and any other value hand holder to p9, t9 and w9 respectively, so holder
            // must be of that type.
            case 1 -> p9.GccGCGGGc((p9) holder);
            case 2 -> t9.GGCGCG9Cc((t9) holder);
            default -> w9.GGCGCG9Cc((w9) holder);
        }
    }
}
