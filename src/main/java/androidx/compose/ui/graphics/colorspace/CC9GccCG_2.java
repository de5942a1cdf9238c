/*
 * A ResultCallback that holds FinishActivity as an untyped target and casts it on every call. The
 * popup's boolean picks the branch. Each branch wraps blocking work in Observable.fromCallable and
 * adds the subscription to activity.task, so it is held with the activity's other work. The
 * consumers receive the popup views they act on.
 */
package androidx.compose.ui.graphics.colorspace;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.coloring.ResultCallback;
import app.gallery.FileSaveConsumer;
import app.gallery.VideoShareConsumer;
import app.gallery.WatermarkSaveTask;
import app.main.FinishActivity;
import app.net.WatermarkCallback;
import app.review.ImageSource;
import app.zoom.SharePopupView;

import com.flowerscapes.color.by.number.android.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's merged lambda under this name: the Finish screen's share choice. A video is encoded
 * (FinishActivity.exportVideo) while the popup shows its progress, then VideoShareConsumer shares
 * it; a picture is drawn with its watermark (WatermarkSaveTask), then FileSaveConsumer shares it.
 * The work runs on the io scheduler and its result comes back on the main thread.
 */
public final class CC9GccCG_2 implements ResultCallback {
    public final Object target;

    public CC9GccCG_2(Object target) {
        this.target = target;
    }

    @Override
    public final void onResult(SharePopupView popup, Boolean isVideo) {
        FinishActivity activity = (FinishActivity) this.target;
        // isVideo is a Boolean that is unboxed here, so a null value throws NullPointerException.
        if (isVideo) {
            ImageView icon = popup.findViewById(R.id.saving_video_iv);
            ProgressBar progress = popup.findViewById(R.id.saving_video_progress);
            // The icon is hidden and the spinner shown before the export starts.
            // VideoShareConsumer is given both views along with the popup.
            icon.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            activity.task.add(Observable.fromCallable(() -> FinishActivity.exportVideo(activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VideoShareConsumer(activity, icon, progress, popup), Functions.ON_ERROR_MISSING));
        } else {
            // The watermark bitmap is decoded on the calling thread, before the io work starts. It
            // is passed into WatermarkSaveTask together with the picture data currently held by
            // the SVG view.
            Bitmap watermark = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_watermark_flowerscapes);
            ImageSource image = activity.binding.svgView.baseData;
            activity.task.add(Observable.fromCallable(new WatermarkSaveTask(activity, activity, image, watermark))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FileSaveConsumer(activity, activity), new WatermarkCallback(0)));
        }
    }
}
