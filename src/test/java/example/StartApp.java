/*
 * Drives SplashActivity through Robolectric, handing the looper and activity hand-offs to AppRun
 * and polling once per pumped period for at most 60 seconds of wall-clock time.
 */
package example;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.colorapp.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.AppRun;

/**
 * Example host of the start command (start.sh): runs the app from its launcher as a device would,
 * against the server that -Dapp.baseUrl names. It runs the main looper, creates each activity
 * that an activity starts, prints each one that opens and its visible texts, and once the screen
 * has settled (nothing new started, the same picture drawn twice a second apart) writes it to
 * target/start.png and ends. Run only by start.sh (mvn test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // setup() creates, starts, resumes and shows the activity, so its decor view is laid out
        // and has a size that draw can use.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("opened " + screen.getClass().getName() + ": " + AppRun.texts(screen.getWindow().getDecorView()));
        Bitmap shown = null;
        // The limit is wall-clock time, so a screen that never settles is still captured when time
        // runs out, and each pass first calls AppRun.pump(1000).
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
            AppRun.pump(1000);
            Activity next = AppRun.next(screen);
            if (next != null) {
                screen = next;
                // Clearing shown makes the new screen need two equal draws of its own, so a
                // picture of the previous activity can never end the loop.
                shown = null;
                System.out.println("opened " + screen.getClass().getName() + ": " + AppRun.texts(screen.getWindow().getDecorView()));
                continue;
            }
            Bitmap now = draw(screen.getWindow().getDecorView());
            // sameAs compares size, config and every pixel, so equality means nothing changed
            // across one pump.
            if (shown != null && now.sameAs(shown)) {
                break;
            }
            shown = now;
        }
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // The screen is drawn afresh rather than reusing shown, which is null when the last
            // pass opened an activity or time ran out right after one did.
            draw(screen.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shown " + screen.getClass().getName() + ": " + AppRun.texts(screen.getWindow().getDecorView()));
        System.out.println("screenshot " + png.getAbsolutePath());
    }

    static Bitmap draw(View view) {
        // createBitmap throws for a zero width or height, so the view must already have been laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
