package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.room.AppRoom;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.AppRun;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import app.zoom.ConfirmPopupView2;
import app.zoom.EnterPopupView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import com.lxj.xpopup.impl.LoadingPopupView;
import jalrafen.gc9gc9gg.databinding.GcConfirmBinding;
import tracking.EventTracker;
import app.review.ImageSource;
import app.review.ReviewItem;
import app.share2.AppSettings;
import app.share2.RippleConfig;
import app.share2.ShareFiles;
import app.zoom.DownloadView;
import app.zoom.FillView;
import app.zoom.NumberCircleView;
import app.zoom.ZoomImageView;
import com.flowerscapes.color.by.number.android.R;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import server.AppServer;
import tracking.AmusementCache;
import tracking.AppCacheHolder;

/** The paint screen's jobs, from the launcher: open a server picture, colour it by number, hint, reset, reopen, finish. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Before
    public void freshState() throws Exception {
        // The database, AndroidUtilCode's application and the cached settings outlive a test; each
        // test starts as a fresh install.
        Utils.init(RuntimeEnvironment.getApplication());
        AppSettings.vibration = null;
        RippleConfig.rippleType = null;
        // AndroidUtilCode counts the started screens to tell when the app goes to the background,
        // and calls the screens' listeners; those of earlier tests never stopped, so both start afresh.
        Class<?> type = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
        Field instance = type.getDeclaredField("INSTANCE");
        Field count = type.getDeclaredField("mForegroundCount");
        Field listeners = type.getDeclaredField("mStatusListeners");
        instance.setAccessible(true);
        count.setAccessible(true);
        listeners.setAccessible(true);
        count.setInt(instance.get(null), 0);
        ((List<?>) listeners.get(instance.get(null))).clear();
        if (AppRoom.INSTANCE != null) {
            AppRoom.INSTANCE.clearAllTables();
        }
    }

    @After
    public void closeScreens() {
        // The screens are destroyed as when the app ends, which stops their timers and threads.
        for (Stage stage : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STOPPED}) {
            for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            }
        }
    }

    /** Taps the Gallery row that shows the name and returns the screen it starts. */
    static Activity tapRow(Activity from, String name) throws Exception {
        // A user's taps are more than the list's debounce time (1 s) apart.
        advance(1000);
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppRun.until(() -> (list[0] = from.findViewById(R.id.data_rv)) != null
                && AppRun.texts(list[0]).contains("[" + name + "]")));
        for (int i = 0; i < list[0].getChildCount(); i++) {
            if (AppRun.texts(list[0].getChildAt(i)).contains("[" + name + "]")) {
                list[0].getChildAt(i).performClick();
            }
        }
        return AppRun.next(from);
    }

    static boolean loaded(PaintActivity paint) {
        return paint.dataLoader != null && paint.binding.paintView.getChildCount() == 4
                && paint.flowerAdapter.getItemCount() > 0;
    }

    /** Runs the main looper with its clock moving on, so animations and delayed posts run. */
    static void advance(long millis) {
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            AppRun.pump(5);
        }
    }

    static PaintActivity open(Activity tab, String name) throws Exception {
        PaintActivity paint = (PaintActivity) tapRow(tab, name);
        assertTrue(AppRun.until(() -> loaded(paint)));
        advance(500);
        return paint;
    }

    /** A touch event of the given pointers (x, y in the paint view), as the screen receives it. */
    static MotionEvent touch(long downTime, int action, float... xy) {
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < pointers.length; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            pointers[i].id = i;
            pointers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1] + ShareFiles.statusBarHeight;
            coords[i].pressure = 1;
        }
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, pointers.length, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** A user's tap at a canvas point (2048 x 2048), through the screen's touch dispatch; the fill's ripple is left to end. */
    static void tap(PaintActivity paint, float canvasX, float canvasY) {
        touchAt(paint, canvasX, canvasY);
        advance(1200);
    }

    static void touchAt(PaintActivity paint, float canvasX, float canvasY) {
        float[] point = {canvasX, canvasY};
        paint.binding.paintView.findContentView().canvasMatrix.mapPoints(point);
        long time = SystemClock.uptimeMillis();
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_DOWN, point[0], point[1]));
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_UP, point[0], point[1]));
    }

    /** Picks the palette row of the colour as a user does. */
    static void pick(PaintActivity paint, ReviewItem item) {
        RecyclerView panel = paint.binding.colorPanelRecycler;
        int position = paint.flowerAdapter.getItems().indexOf(item);
        panel.findViewHolderForAdapterPosition(position).itemView.performClick();
        advance(300);
    }

    static int pixel(PaintActivity paint, DaudInfo region) {
        return paint.dataLoader.fillBitmap.getPixel((int) region.getCenter().x, (int) region.getCenter().y);
    }

    static ReviewItem itemOf(PaintActivity paint, DaudInfo region) {
        for (ReviewItem item : paint.dataLoader.items) {
            if (item.daudMap.containsKey(region.getDaudId())) return item;
        }
        return null;
    }

    static Bitmap shot(View layer) {
        Bitmap bitmap = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
        layer.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The screen on top now (after a recreate the paint screen is a new activity). */
    static PaintActivity resumedPaint() {
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (activity instanceof PaintActivity && !activity.isFinishing()) return (PaintActivity) activity;
        }
        return null;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens Flower, fills its background, leaves, taps it again: the unfinished popup, its preview loaded. */
    static EnterPopupView unfinished(MainTabActivity tab) throws Exception {
        PaintActivity paint = open(tab, "Flower");
        DaudInfo background = paint.dataLoader.allList.get(0);
        tap(paint, background.getCenter().x, background.getCenter().y);
        paint.binding.backButton.performClick();
        assertNull(tapRow(tab, "Flower"));
        EnterPopupView popup = find(tab.getWindow().getDecorView(), EnterPopupView.class);
        assertTrue(AppRun.until(() -> popup.binding.svgView.getDaudView() != null));
        advance(300);
        assertNull(find(tab.getWindow().getDecorView(), LoadingPopupView.class));
        return popup;
    }

    /** The app goes to the background as when the user leaves it: every shown screen stops. */
    static void background() {
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        }
        advance(100);
    }

    static long zipRequests(String tid) {
        return AppServer.requests.stream().filter(path -> path.endsWith("/zip/" + tid + ".zip")).count();
    }

    @Test
    public void openingAServerPictureDownloadsItWithProgressAndShowsItsLinesNumbersAndPalette() throws Exception {
        MainTabActivity tab = AppRun.start();
        long before = zipRequests("flower");
        PaintActivity paint = (PaintActivity) tapRow(tab, "Flower");
        DownloadView download = paint.binding.downloadView;
        assertEquals(View.VISIBLE, download.progressLayout.getVisibility());
        assertEquals("Flower", download.statusText.getText().toString());
        assertTrue(AppRun.until(() -> loaded(paint)));
        advance(500);
        assertEquals(before + 1, zipRequests("flower"));
        assertTrue(download.progressBar.getProgress() > 0);
        assertEquals("99%", download.progressText.getText().toString());
        assertEquals(View.GONE, download.getVisibility());

        AmusementStructure saved = AmusementCache.AmusementHolder.INSTANCE.repository.findByTid("flower");
        assertTrue(new File(FileUtils.AppPaths.getRootDir() + saved.daud).isFile());
        assertTrue(new File(FileUtils.AppPaths.getRootDir() + saved.melaninSvg).isFile());

        FillView paintView = paint.binding.paintView;
        ImageSource picture = paint.dataLoader;
        assertEquals(7, picture.allList.size());
        // The line art: black on the flower centre's outline (circle r=180 about 1024,1024).
        float[] onLine = {1024, 1024 - 180};
        paintView.panelView.canvasMatrix.mapPoints(onLine);
        assertEquals(Color.BLACK, shot(paintView.panelView).getPixel((int) onLine[0], (int) onLine[1]) | 0xFF000000);
        // The numbers of the regions big enough at the fitted zoom (the background and the petals) show at their label points.
        Bitmap numbers = shot(paintView.overlayView);
        for (DaudInfo region : picture.allList.subList(0, 5)) {
            float[] at = {region.getCenter().x, region.getCenter().y};
            paintView.overlayView.canvasMatrix.mapPoints(at);
            int dark = 0;
            for (int dy = -8; dy <= 8; dy++) {
                for (int dx = -8; dx <= 8; dx++) {
                    if (Color.alpha(numbers.getPixel((int) at[0] + dx, (int) at[1] + dy)) > 0) dark++;
                }
            }
            assertTrue("number of region " + region.getDaudId(), dark > 0);
        }
        // The palette: one bubble a colour, numbered and painted in it.
        int[] colours = {0xFFBFE3F5, 0xFFF06292, 0xFFFFD54F, 0xFF66BB6A};
        RecyclerView panel = paint.binding.colorPanelRecycler;
        assertEquals(View.VISIBLE, paint.binding.colorPanelContainer.getVisibility());
        assertEquals(colours.length, panel.getChildCount());
        for (int i = 0; i < colours.length; i++) {
            NumberCircleView bubble = panel.getChildAt(i).findViewById(R.id.panel_button);
            assertEquals(String.valueOf(i + 1), bubble.getNumber());
            assertEquals(colours[i], bubble.fillPaint.getColor());
            int middle = shot(bubble).getPixel(bubble.getWidth() / 4, bubble.getHeight() / 2);
            assertEquals(colours[i], middle);
        }
        assertEquals(View.VISIBLE, paint.binding.tipButton.getVisibility());
        // The debug one-key fill shows only when ShareFiles.defaultFlag is set.
        assertEquals(ShareFiles.defaultFlag ? View.VISIBLE : View.GONE, paint.binding.oneKeyButton.getVisibility());

        paint.binding.backButton.performClick();
        PaintActivity again = open(tab, "Flower");
        assertEquals(before + 1, zipRequests("flower"));
        assertEquals(7, again.dataLoader.allList.size());
    }

    @Test
    public void eachColourFillsItsRegionsAWrongNumberNothingAndTheLastRegionOpensTheFinishScreen() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = open(tab, "Sun");
        ImageSource picture = paint.dataLoader;
        Vibrator vibrator = ((VibratorManager) paint.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator();
        assertEquals(3, picture.items.size());
        for (int n = 0; n < 3; n++) {
            DaudInfo region = picture.allList.get(n);
            ReviewItem item = itemOf(paint, region);
            pick(paint, item);
            DaudInfo other = picture.allList.get((n + 1) % 3);
            int otherBefore = pixel(paint, other);
            tap(paint, other.getCenter().x, other.getCenter().y);
            assertEquals(otherBefore, pixel(paint, other));
            assertEquals(n, picture.filledList.size());
            tap(paint, region.getCenter().x, region.getCenter().y);
            assertEquals(item.color, pixel(paint, region));
            assertTrue(AppCacheHolder.RoomHolder.INSTANCE.cache.findByTaskAndBlock(region.getDaudId(), "sun").isFilled());
            // Each colour here has one region, so each fill completes a colour: a 50 ms vibration (gcVibration is on by default).
            assertEquals(50, Shadows.shadowOf(vibrator).getMilliseconds());
        }
        // A frame of the painting is written after each fill, for the video.
        File frame = new File(ShareFiles.getPictureIntegrationDir(paint.structure), "shared_2.png");
        assertTrue(AppRun.until(frame::isFile));
        DaudInfo sky = picture.allList.get(0);
        Bitmap shared = BitmapFactory.decodeFile(frame.getPath());
        assertEquals(0xFF90CAF9, shared.getPixel((int) sky.getCenter().x / 4, (int) sky.getCenter().y / 4));
        advance(500);
        Activity finish = AppRun.next(paint);
        assertTrue(finish instanceof FinishActivity);
        assertTrue(paint.isFinishing());
        assertTrue(AmusementCache.AmusementHolder.INSTANCE.repository.findByTid("sun").isTopOff);
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(log -> log.msg.startsWith("event img_color_end")).count());
    }

    @Test
    public void hintZoomsToAnUnfilledRegionOfTheColourAndCountsTheHint() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = open(tab, "Flower");
        ImageSource picture = paint.dataLoader;
        DaudInfo petal = picture.allList.get(1);
        pick(paint, itemOf(paint, petal));
        tap(paint, petal.getCenter().x, petal.getCenter().y);
        assertTrue(petal.isFilled());

        paint.binding.tipButton.performClick();
        advance(600);
        ZoomImageView content = paint.binding.paintView.findContentView();
        assertEquals(20 * content.fillDefaultScale, content.fillScale, 0.01f);
        DaudInfo shown = null;
        for (DaudInfo region : itemOf(paint, petal).daudMap.values()) {
            float[] at = {region.getCenter().x, region.getCenter().y};
            content.canvasMatrix.mapPoints(at);
            if (Math.abs(at[0] - content.getWidth() / 2f) < 2 && Math.abs(at[1] - content.getHeight() / 2f) < 2) shown = region;
        }
        assertNotNull(shown);
        assertFalse(shown.isFilled());
        assertEquals(1, SPUtils.getInstance("consumed_hint").getInt("flower"));
    }

    @Test
    public void resetClearsEveryFillOfThePicture() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = open(tab, "Flower");
        DaudInfo background = paint.dataLoader.allList.get(0);
        tap(paint, background.getCenter().x, background.getCenter().y);
        assertEquals(0xFFBFE3F5, pixel(paint, background));

        paint.binding.resetButton.performClick();
        // The screen is recreated: the old one goes, a new one loads the picture again.
        assertTrue(AppRun.until(() -> paint.isDestroyed() && resumedPaint() != null && loaded(resumedPaint())));
        advance(500);
        PaintActivity reset = resumedPaint();
        assertNull(AppCacheHolder.RoomHolder.INSTANCE.cache.findDaudByTaskId("flower"));
        assertTrue(reset.dataLoader.filledList.isEmpty());
        assertFalse(pixel(reset, reset.dataLoader.allList.get(0)) == 0xFFBFE3F5);
    }

    @Test
    public void reopeningShowsTheUnfinishedPopupAndContinueRedrawsTheFills() throws Exception {
        MainTabActivity tab = AppRun.start();
        EnterPopupView popup = unfinished(tab);
        assertEquals("Flower", popup.binding.processText.getText().toString());
        popup.binding.continueButton.performClick();
        advance(200);
        assertFalse(popup.isShown());
        PaintActivity paint = (PaintActivity) AppRun.next(tab);
        assertTrue(AppRun.until(() -> loaded(paint)));
        advance(500);
        assertEquals(1, paint.dataLoader.filledList.size());
        assertEquals(0xFFBFE3F5, pixel(paint, paint.dataLoader.allList.get(0)));
        assertFalse(paint.loadingPopup.isShown());
    }

    @Test
    public void resetInTheUnfinishedPopupClearsTheFillsAfterAConfirm() throws Exception {
        MainTabActivity tab = AppRun.start();
        EnterPopupView popup = unfinished(tab);
        popup.binding.resetImage.performClick();
        ConfirmPopupView2 confirm = find(tab.getWindow().getDecorView(), ConfirmPopupView2.class);
        GcConfirmBinding.bind(confirm.getPopupImplView()).confirmButton.performClick();
        advance(200);
        assertFalse(confirm.isShown());
        assertFalse(popup.isShown());
        assertNull(AppCacheHolder.RoomHolder.INSTANCE.cache.findDaudByTaskId("flower"));
        PaintActivity paint = (PaintActivity) AppRun.next(tab);
        assertTrue(AppRun.until(() -> loaded(paint)));
        advance(500);
        assertTrue(paint.dataLoader.filledList.isEmpty());
        assertFalse(pixel(paint, paint.dataLoader.allList.get(0)) == 0xFFBFE3F5);
    }

    @Test
    public void deleteInTheUnfinishedPopupRemovesTheRowsFilesAndZipAfterAConfirm() throws Exception {
        MainTabActivity tab = AppRun.start();
        EnterPopupView popup = unfinished(tab);
        String folder = ShareFiles.getStructureDir(popup.structure);
        assertTrue(new File(folder + ".zip").isFile());
        popup.binding.deleteImage.performClick();
        ConfirmPopupView2 confirm = find(tab.getWindow().getDecorView(), ConfirmPopupView2.class);
        GcConfirmBinding.bind(confirm.getPopupImplView()).confirmButton.performClick();
        advance(200);
        assertFalse(popup.isShown());
        assertNull(AmusementCache.AmusementHolder.INSTANCE.repository.findByTid("flower"));
        assertNull(AppCacheHolder.RoomHolder.INSTANCE.cache.findDaudByTaskId("flower"));
        assertFalse(new File(folder).exists());
        assertFalse(new File(folder + ".zip").exists());
        assertNull(AppRun.next(tab));
    }

    @Test
    public void goingToTheBackgroundStopsTimersAndSavesAndComingBackResumesThem() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = open(tab, "Flower");
        DaudInfo background = paint.dataLoader.allList.get(0);
        tap(paint, background.getCenter().x, background.getCenter().y);
        EventTracker tracker = EventTracker.getInstance();
        assertFalse(tracker.completionTimer.isDisposed());

        background();
        assertTrue(tracker.completionTimer.isDisposed());
        assertTrue(paint.subscription.isDisposed());
        assertTrue(SPUtils.getInstance("completion_time_s").contains("flower"));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("event img_exit")
                && log.msg.contains("coloring_progress=14") && log.msg.contains("exit_type=exit")));

        InstrumentationRegistry.getInstrumentation().callActivityOnStart(paint);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(paint);
        advance(100);
        assertFalse(tracker.completionTimer.isDisposed());
        assertFalse(paint.subscription.isDisposed());
    }

    @Test
    public void theAutoSaveSavesThePictureEveryThreeMinutes() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            MainTabActivity tab = AppRun.start();
            PaintActivity paint = open(tab, "Flower");
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            AppRun.pump(500);
            long saved = AmusementCache.AmusementHolder.INSTANCE.repository.findByTid("flower").adjustTime;
            advance(1000);
            clock.advanceTimeBy(3, TimeUnit.MINUTES);
            assertTrue(AppRun.until(() -> AmusementCache.AmusementHolder.INSTANCE.repository.findByTid("flower").adjustTime > saved));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void theFillSettingsChooseTheRippleAndTheVibration() throws Exception {
        SPUtils.getInstance().put("gcVibration", false);
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = open(tab, "Flower");
        Vibrator vibrator = ((VibratorManager) paint.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator();
        DaudInfo background = paint.dataLoader.allList.get(0);
        touchAt(paint, background.getCenter().x, background.getCenter().y);
        // The fill animation is on by default: the region's colour is drawn into its own bitmap and
        // revealed from the tap, and the painting is filled only when the reveal ends.
        assertFalse(background.isFilled());
        assertTrue(paint.dataLoader.pendingList.contains(background));
        assertEquals(background.getCenter().x, background.getRippleAnimation().centerX, 1);
        RectF box = background.getDerivationRectF();
        assertEquals(0xFFBFE3F5, background.getBitmap().getPixel((int) (background.getCenter().x - box.left), (int) (background.getCenter().y - box.top)));
        assertFalse(pixel(paint, background) == 0xFFBFE3F5);
        advance(1200);
        assertTrue(background.isFilled());
        assertTrue(paint.dataLoader.pendingList.isEmpty());
        // The colour is complete, but the vibration is off.
        assertEquals(0, Shadows.shadowOf(vibrator).getMilliseconds());

        paint.binding.backButton.performClick();
        SPUtils.getInstance().put("gcRippleType", 0);
        RippleConfig.rippleType = null;
        PaintActivity sun = open(tab, "Sun");
        DaudInfo sky = sun.dataLoader.allList.get(0);
        touchAt(sun, sky.getCenter().x, sky.getCenter().y);
        assertTrue(sky.isFilled());
        assertTrue(sun.dataLoader.pendingList.isEmpty());
    }

    @Test
    public void pinchingZoomsThePictureAndDraggingMovesIt() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = open(tab, "Flower");
        ZoomImageView content = paint.binding.paintView.findContentView();
        float fit = content.fillScale;
        long time = SystemClock.uptimeMillis();
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_DOWN, 100, 200));
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 200, 200, 200));
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_MOVE, 80, 200, 220, 200));
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_MOVE, 60, 200, 240, 200));
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 60, 200, 240, 200));
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_UP, 60, 200));
        assertEquals(fit * 180 / 140, content.fillScale, 0.001f);
        advance(500);

        float[] before = {1024, 1024};
        content.canvasMatrix.mapPoints(before);
        time = SystemClock.uptimeMillis();
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_DOWN, 150, 200));
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_MOVE, 130, 185));
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_MOVE, 110, 170));
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_UP, 110, 170));
        float[] after = {1024, 1024};
        content.canvasMatrix.mapPoints(after);
        assertEquals(before[0] - 40, after[0], 0.5f);
        assertEquals(before[1] - 30, after[1], 0.5f);
    }

    @Test
    public void aCachedZipIsUnpackedAgainWhenItsMd5MatchesAndDownloadedAgainWhenNot() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = open(tab, "Flower");
        long downloads = zipRequests("flower");
        // Reset reopens the picture from the list's record: the zip on disk is checked first.
        paint.binding.resetButton.performClick();
        assertTrue(AppRun.until(() -> paint.isDestroyed() && resumedPaint() != null && loaded(resumedPaint())));
        assertEquals(downloads, zipRequests("flower"));

        PaintActivity again = resumedPaint();
        advance(500);
        File zip = new File(ShareFiles.getStructureDir(again.structure) + ".zip");
        Files.write(zip.toPath(), new byte[]{1}, StandardOpenOption.APPEND);
        again.binding.resetButton.performClick();
        assertTrue(AppRun.until(() -> again.isDestroyed() && resumedPaint() != null && loaded(resumedPaint())));
        assertEquals(downloads + 1, zipRequests("flower"));
        assertEquals(7, resumedPaint().dataLoader.allList.size());
    }

}
