/*
 * Keeps test state in statics that last across a test class. These are the server port, so one
 * server serves every test, and the controllers built by next(), which newInstall() shuts down. A
 * test calls server() in @BeforeClass, then start() or newInstall() with its own activity, and
 * drives the app with pump, until and next.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.colorapp.splash.SplashActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.main.MainTabActivity;
import app.main.PaintActivity;
import app.share2.AppSettings;
import app.share2.RippleConfig;
import server.AppServer;
import tracking.AmusementCache;
import tracking.AppCacheHolder;

/**
 * Test helper: runs the app from its launcher against the replacement server, as a device would:
 * the main looper runs while the app's requests go over the network, and each activity an activity
 * starts is created and shown in turn.
 */
public final class AppRun {
    /**
     * The port is 0 until server() first runs. After that it holds the port AppServer.start
     * returned, so later calls reuse that server.
     */
    private static int port;
    /** The activities that next() created, so that the next start() can close them. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Starts the replacement server once and points the app's base URL at it; call before the application starts (@BeforeClass). */
    public static void server() throws Exception {
        if (port == 0) {
            port = AppServer.start(0);
        }
        // This is set on every call, even when the server is already running.
        System.setProperty("app.baseUrl", "http://127.0.0.1:" + port + "/");
    }

    /** Runs the main looper for the given time. */
    public static void pump(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The loop always runs at least once, even for 0 ms. Each pass idles 10 ms of the main
        // looper's clock, then sleeps 10 ms of real time, so network threads can deliver their
        // results to the looper.
        do {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds, for 15 s at most; returns the condition. */
    public static boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        // The condition is checked every 20 ms of pumping. It is read once more after the
        // deadline, so a result that arrives at the last moment still counts.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            pump(20);
        }
        return condition.getAsBoolean();
    }

    /** The activity that {@code from} started last, created and resumed; null when it started none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent from Robolectric's list of started activities,
        // so each started activity is returned only once.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // The intent must name a component, and its class must be an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // The controller is recorded so that the next newInstall stops this activity's timers.
        opened.add(controller);
        return controller.get();
    }

    /**
     * As a new install: no saved paintings (the database holders are the app's singletons and
     * outlive a test), and nothing left running by an earlier test.
     */
    public static void newInstall() {
        // what an earlier test left open stops, as when the app's process ends: the paint screen's
        // auto-save timer and background listener would otherwise save its picture into this test's database
        for (ActivityController<? extends Activity> controller : opened) {
            if (controller.get() instanceof PaintActivity) {
                PaintActivity paint = (PaintActivity) controller.get();
                if (paint.subscription != null) {
                    paint.subscription.dispose();
                }
                AppUtils.unregisterAppStatusChangedListener(paint.eventListener);
            }
        }
        // The list is cleared so that each controller is handled only once.
        opened.clear();
        // AndroidUtilCode gets this test's application, as its start-up provider does on a device
        // (else its files folder is an earlier test's), and the fill settings are read again
        Utils.init(RuntimeEnvironment.getApplication());
        AppSettings.vibration = null;
        RippleConfig.rippleType = null;
        // Both singleton stores are emptied, so no saved record from an earlier test carries over.
        AmusementCache.AmusementHolder.INSTANCE.repository.deleteAll();
        AppCacheHolder.RoomHolder.INSTANCE.cache.deleteAllDaud();
    }

    /** From the launcher to the tab screen of a new install, with the home config from the server. */
    public static MainTabActivity start() throws ClassNotFoundException {
        // newInstall runs first, so the splash screen starts from empty stores.
        newInstall();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen finishing marks that the config was handled. If that never happens
        // within 15 s, next finds no started activity and start() returns null.
        until(splash::isFinishing);
        return (MainTabActivity) next(splash);
    }

    /** The texts of the visible text views under the view, each in brackets. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // An invisible or gone view is skipped together with all its children, and an empty text
        // view adds nothing. For example, a visible layout holding a TextView reading April and an
        // empty one gives "[April] ".
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append('[').append(((TextView) view).getText()).append("] ");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}
