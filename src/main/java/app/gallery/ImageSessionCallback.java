/*
 * Tracks the painting session as the app moves between background and foreground. Going to
 * background disposes the activity's live subscription, stops the tracker timers, saves the
 * completion time and reports an exit with the fill percentage. Coming to foreground calls
 * launchCancelDisposable and restarts the timers when the current image id is set.
 */
package app.gallery;

import android.app.Activity;
import android.text.TextUtils;

import app.main.PaintActivity;
import app.review.ImageSource;
import trackparams.ExitType;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.disposables.Disposable;

import com.blankj.utilcode.util.CollectionUtils;

import tracking.EventTracker;

/**
 * 图片会话生命周期回调
 * 处理前后台切换事件
 */
public final class ImageSessionCallback implements Utils.OnAppStatusChangedListener {
    public final PaintActivity activity;

    public ImageSessionCallback(PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackground(Activity top) {
        PaintActivity owner = this.activity;
        Disposable subscription = this.activity.subscription;
        // The subscription is disposed only when it exists and is not already disposed.
        if (subscription != null && !subscription.isDisposed()) {
            this.activity.subscription.dispose();
        }

        EventTracker.getInstance().stopTimers();
        EventTracker tracker = EventTracker.getInstance();
        tracker.saveCompletionTime();

        // Any exception from the progress report is logged at debug level instead of escaping the
        // lifecycle callback.
        try {
            ImageSource loader = this.activity.dataLoader;
            int progress;
            // Progress is 0 when the loader or either list is missing or empty, which also keeps
            // allList.size() from being a zero divisor.
            if (loader == null || CollectionUtils.isEmpty(loader.filledList) || CollectionUtils.isEmpty(loader.allList)) {
                progress = 0;
            } else {
                // Integer division truncates the percentage. For example, 37 filled of 120 gives
                // 3700 / 120 = 30.
                progress = loader.filledList.size() * 100 / loader.allList.size();
            }

            EventTracker.getInstance().reportImageExit(this.activity.currentTid, progress, ExitType.Exit);
        } catch (Exception e) {
            LogUtils.d(e);
        }
    }

    @Override
    public void onForeground(Activity top) {
        PaintActivity owner = this.activity;
        this.activity.launchCancelDisposable();
        // Timers restart only when the current image id is non-empty.
        if (!TextUtils.isEmpty(this.activity.currentTid)) {
            EventTracker tracker = EventTracker.getInstance();
            String tid = this.activity.currentTid;
            tracker.startTimers(tid);
        }
    }
}
