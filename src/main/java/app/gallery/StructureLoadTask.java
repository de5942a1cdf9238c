/*
 * Background task for the finish screen. It reads the AmusementStructure parcel from the intent
 * into the activity, loads that structure's puzzle image off the main thread, and posts a
 * DelayedTask carrying the loading popup and the loaded source to the UI thread.
 */
package app.gallery;

import android.content.Intent;

import app.animation.PuzzleLoader;
import app.main.FinishActivity;
import app.review.ImageSource;
import com.blankj.utilcode.util.ThreadUtils;

import com.lxj.xpopup.impl.LoadingPopupView;

public final class StructureLoadTask extends ThreadUtils.SimpleTask<Object> {

    public final FinishActivity activity;
    public final Intent intent;
    public final LoadingPopupView loadingPopup;

    public StructureLoadTask(FinishActivity activity, Intent intent, LoadingPopupView loadingPopup) {
        super();
        this.activity = activity;
        this.intent = intent;
        this.loadingPopup = loadingPopup;
    }

    @Override
    public Object doInBackground() {
        // The structure is written to the activity from the worker thread before loadPuzzle reads
        // it back, so the load has to follow this assignment.
        activity.structure = intent.getParcelableExtra("AmusementStructure");
        // 读取结构后加载图片，回到主线程处理结果
        ImageSource source = PuzzleLoader.loadPuzzle(activity, activity.structure, false);
        activity.runOnUiThread(new DelayedTask(0, loadingPopup, this, source));
        return source;
    }

    /**
     * The loaded result is handled by the posted DelayedTask, so this success callback has nothing
     * to do.
     */
    @Override
    public void onSuccess(Object result) {}
}
