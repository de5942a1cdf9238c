/*
 * Sends analytics events to Firebase and times how long a user stays on each picture. The single
 * instance, built on the first getInstance call, sets default parameters for every event: first
 * launch time, user type, user and device ids, and version. Each report method fills a Bundle key
 * by key and hands it to logEvent, which logs it locally and forwards it. startTimers and
 * stopTimers drive two RxJava interval timers: one adds a second to completionTime on each tick,
 * the other stores that count per picture. reportImageExit reads the count back, together with the
 * page and material kept by reportImageClick.
 */
package tracking;

import android.os.Bundle;
import android.text.TextUtils;

import app.setup.MainApplication;

import app.review.EventParams;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;

import device.DeviceIdUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import trackparams.ClickOrder;
import trackparams.ExitType;
import trackparams.MaterialKind;
import trackparams.PageSource;

import com.blankj.utilcode.util.LogUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

public final class EventTracker {
    /**
     * "0" when no launch time was stored yet, that is on the first run, else "1"; the constructor
     * sets it before any event is sent.
     */
    public String userType;
    /**
     * Seconds counted on currentImageId, seeded from the completion_time_s preferences when timing
     * starts and raised by each one-second tick.
     */
    public int completionTime;
    public String currentImageId;
    /**
     * Last page and material passed to reportImageClick; reportImageExit reports these instead of
     * taking its own.
     */
    public PageSource sourcePage;
    public MaterialKind materialType;
    /**
     * Millisecond stamps read by saveElapsedTime, in the order loadBeginTime, elapsedTime,
     * lastRequestTime, pauseTime; each stage is the gap between two neighbours.
     */
    public long loadBeginTime;
    public long elapsedTime;
    public long lastRequestTime;
    /**
     * Subscriptions of the two interval timers; null until startTimers runs, disposed by
     * stopTimers.
     */
    public Disposable completionTimer;
    public Disposable hintTimer;

    /**
     * Last of the four load stamps; saveElapsedTime takes the decode time as pauseTime minus
     * lastRequestTime.
     */
    public long pauseTime;
    /**
     * volatile, so the double-checked getInstance hands other threads a fully built object.
     */
    public static volatile EventTracker instance;
    public FirebaseAnalytics firebaseAnalytics;

    public EventTracker() {
        this.userType = "1";
        this.completionTime = 0;
        this.currentImageId = "";
        this.sourcePage = PageSource.Gallery;
        this.materialType = MaterialKind.Normal;
        
        // Firebase is initialised with the application before the analytics object is fetched from
        // it.
        FirebaseApp.initializeApp(MainApplication.instance);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.instance);
        // Read before the launch time is written below, so the first run reports "0" and every
        // later run "1"; f_firstLaunch gets the same value.
        this.userType = TextUtils.isEmpty(SPUtils.getInstance().getString("f_launchTime", "")) ? "0" : "1";
        Bundle defaultParams = new Bundle();
        String launchTime = SPUtils.getInstance().getString("f_launchTime", "");
        if (TextUtils.isEmpty(launchTime)) {
            // Stored in whole seconds, not milliseconds: 1700000000123 ms becomes "1700000000".
            String currentTime = "" + System.currentTimeMillis() / 1000L;
            SPStaticUtils.put("f_launchTime", currentTime);
            defaultParams.putString("f_launchTime", currentTime);
        } else {
            defaultParams.putString("f_launchTime", launchTime);
        }

        defaultParams.putString("f_userType", this.userType);
        defaultParams.putString("f_firstLaunch", this.userType);

        // The user id is sent only once one is stored; an empty or missing id leaves the key out.
        String userId = SPStaticUtils.getString("gcUserId");
        if (!TextUtils.isEmpty(userId)) {
            defaultParams.putString("f_userID", userId);
        }

        String deviceId = DeviceIdUtils.getDeviceId();

        defaultParams.putString("f_deviceID", deviceId);

        defaultParams.putString("f_version", "1.1.3");
        // These defaults go with every event logged afterwards, so the per-event bundles do not
        // repeat them.
        this.firebaseAnalytics.setDefaultEventParameters(defaultParams);
        this.firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * Double-checked lazy singleton; the first call also runs the Firebase setup in the
     * constructor.
     */
    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized(EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }

        return instance;
    }
    /**
     * Each put sits in its own try block, so a failure on one key still lets the other keys and
     * the event go out; the other report methods follow the same pattern.
     */
    public final void reportHttpSend(String c_url, String c_sign) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("c_url", c_url);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        try {
            bundle.putString("c_sign", c_sign);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        logEvent("httpSend", bundle);
    }

    /**
     * A null bundle becomes an empty one, so callers may pass null. Each event is first written to
     * the debug log under the Burial_Point tag as name|bundle, then sent to Firebase.
     */
    public final void logEvent(String event, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        LogUtils.log(LogUtils.D, "Burial_Point", event + "|" + bundle);
            this.firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Besides logging img_click, remembers sourcePage and materialKind for the next
     * reportImageExit. The enum arguments must be non-null, because their value fields are read
     * outside the try blocks.
     */
    public final void reportImageClick(String imageId, PageSource sourcePage, MaterialKind materialKind, ClickOrder positionFirst) {
        this.sourcePage = sourcePage;
        this.materialType = materialKind;
        Bundle bundle = new Bundle();
        try {
            bundle.putString("image_id", imageId);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        String value = sourcePage.value;
        try {
            bundle.putString("source_page", value);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        value = materialKind.value;
        try {
            bundle.putString("material_type", value);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        value = positionFirst.value;
        try {
            bundle.putString("first_click", value);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        logEvent("img_click", bundle);
    }

    public final void reportDialogShow(String dialogName, String source, String id) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("dialog_name", dialogName);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        try {
            bundle.putString("source", source);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        try {
            bundle.putString("id", id);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        logEvent("dialog_show", bundle);
    }

    /**
     * Stops any running timers first, so only one pair runs at a time. With a non-empty id the
     * counter resumes from the stored seconds; with an empty id it keeps its previous value and
     * saveCompletionTime writes nothing.
     */
    public final void startTimers(String imageId) {
        this.stopTimers();
        this.currentImageId = imageId;
        if (!TextUtils.isEmpty(this.currentImageId)) {
            String id = this.currentImageId;
            this.completionTime = SPUtils.getInstance("completion_time_s").getInt(id, 0);
        }

        // Count the seconds spent on the image and persist the count every ten seconds.
        this.completionTimer = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation()).subscribeOn(Schedulers.computation()).subscribe(new PageLoader(this), new androidx.compose.animation.GC9cCcccc_2());
        // ResultForwarder calls saveCompletionTime on each ten-second tick; errors from this
        // stream go to ErrorLogger.
        this.hintTimer = Observable.interval(10L, 10L, TimeUnit.SECONDS, Schedulers.computation()).subscribeOn(Schedulers.computation()).subscribe(new ResultForwarder(this), new ErrorLogger());
    }

    /**
     * Logs how long the last picture took to download, unzip and decode, from the times its
     * loading steps stamp here.
     */
    public final void saveElapsedTime() {
        // For stamps 1000, 1600, 1900 and 2300 this prints load 600 ms, unzip 300 ms, decode 400
        // ms.
        LogUtils.d("Burial_Point", "load " + (elapsedTime - loadBeginTime) + " ms, unzip "
                + (lastRequestTime - elapsedTime) + " ms, decode " + (pauseTime - lastRequestTime) + " ms");
    }

    /**
     * Writes the running count under the picture id in the completion_time_s preferences, where
     * startTimers and reportImageExit read it back.
     */
    public final void saveCompletionTime() {
        if (!TextUtils.isEmpty(this.currentImageId)) {
            String id = this.currentImageId;
            int time = this.completionTime;
            SPUtils.getInstance("completion_time_s").put(id, time);
        }
    }

    /**
     * Skips timers that are null or already disposed. Seconds counted since the last ten-second
     * save are not stored here; saveCompletionTime must be called to keep them.
     */
    public final void stopTimers() {
        if (this.completionTimer != null && !this.completionTimer.isDisposed()) {
            this.completionTimer.dispose();
        }

        if (this.hintTimer != null && !this.hintTimer.isDisposed()) {
            this.hintTimer.dispose();
        }
    }

    /**
     * Builds page_show with the same source and id keys that reportDialogShow uses.
     */
    public final void reportPageShow(String pageName, String source, String id) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("page_name", pageName);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        try {
            bundle.putString("source", source);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        try {
            bundle.putString("id", id);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        logEvent("page_show", bundle);
    }

    /**
     * c_sign is sent as an empty string, so httpSuccess carries the same keys as httpSend.
     */
    public final void reportHttpSuccess(String c_url) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("c_url", c_url);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        try {
            bundle.putString("c_sign", "");
        } catch (Exception e) {
            LogUtils.e(e);
        }
        logEvent("httpSuccess", bundle);
    }

    public final void reportHttpError(int c_code, String c_url, String c_msg) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("c_url", c_url);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        try {
            bundle.putString("c_sign", "");
        } catch (Exception e) {
            LogUtils.e(e);
        }

        // appendIndex turns the code into text, e.g. 404 becomes "404".
        String str = HomePageParser.appendIndex("", c_code);
        try {
            bundle.putString("c_code", str);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        try {
            bundle.putString("c_msg", c_msg);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        logEvent("httpError", bundle);
    }

    public final void reportPageButtonClick(String btnName, String source, String id) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("btn_name", btnName);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        try {
            bundle.putString("source", source);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        try {
            bundle.putString("id", id);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        logEvent("page_btn_click", bundle);
    }

    public final void reportDialogButtonClick(String dialogName, String btnName, String source, String id) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("dialog_name", dialogName);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        try {
            bundle.putString("btn_name", btnName);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        try {
            bundle.putString("source", source);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        try {
            bundle.putString("id", id);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        logEvent("dialog_btn_click", bundle);
    }

    /**
     * Sends the same keys as reportImageClick except first_click, and leaves sourcePage and
     * materialType unchanged.
     */
    public final void reportImageDisplay(String imageId, PageSource sourcePage, MaterialKind materialKind) {
        Bundle bundle = new Bundle();

        try {
            bundle.putString("image_id", imageId);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        String value = sourcePage.value;
        try {
            bundle.putString("source_page", value);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        value = materialKind.value;
        try {
            bundle.putString("material_type", value);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        logEvent("img_display", bundle);
    }

    /**
     * Reports leaving a picture with first_click, seconds spent, hints used, progress and exit
     * type, taking page and material from the last reportImageClick.
     */
    public final void reportImageExit(String imageId, int progressPercent, ExitType exitType) {
        EventParams paramBuilder = new EventParams();
        paramBuilder.put("image_id", imageId);
        paramBuilder.put("source_page", sourcePage.value);
        paramBuilder.put("material_type", materialType.value);
        // The img_exit flag is read before it is set, so the first exit for an id reports "first"
        // and every later one "other".
        boolean isExited = SPUtils.getInstance("img_exit").getBoolean(imageId, false);
        SPStaticUtils.put(imageId, true, SPUtils.getInstance("img_exit"));
        ClickOrder clickOrder = ClickOrder.First;
        paramBuilder.put("first_click", isExited ? "other" : "first");
        // For the picture being timed, the live counter is used, because up to ten seconds of it
        // may not be stored yet; other ids fall back to the stored value, 0 if none.
        int completionTimeS = this.currentImageId.equals(imageId) ?
                this.completionTime :
                SPUtils.getInstance("completion_time_s").getInt(imageId, 0);
        // putInt takes the value first and the key second.
        paramBuilder.putInt(completionTimeS, "completion_time_s");
        // Hints used come from the consumed_hint preferences, 0 when none were recorded for this
        // id.
        paramBuilder.putInt(SPUtils.getInstance("consumed_hint").getInt(imageId, 0), "consumed_hint");
        paramBuilder.putInt(progressPercent, "coloring_progress");
        paramBuilder.put("exit_type", exitType.value);
        logEvent("img_exit", paramBuilder.bundle);
    }
}
