/*
 * Checks the painting screen end to end under Robolectric. A Gallery row is tapped on the tab
 * screen, and the picture downloads from the test server. The tests then colour regions, use the
 * hint, reset, reopen, go to the background and back, and pan or zoom. Results are read from the
 * loader's bitmaps, screenshots of drawn layers, the repository and Room caches, preferences,
 * analytics logs and the server's request list. Touches go through the activity's
 * dispatchTouchEvent with built MotionEvents, so they take a finger's path. advance moves the main
 * looper's clock in 50 ms steps, and most helpers call it after acting so animations and delayed
 * posts finish.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import JalraFen.GC9Gc9G9.entity.DaudInfo;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import app.AppRun;
import app.review.ImageSource;
import app.review.ReviewItem;
import app.share2.RippleConfig;
import app.share2.ShareFiles;
import app.zoom.DownloadView;
import app.zoom.EnterPopupView;
import app.zoom.FillView;
import app.zoom.NumberCircleView;
import app.zoom.ZoomImageView;
import com.blankj.utilcode.util.SPUtils;
import com.flowerscapes.color.by.number.android.R;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import server.AppServer;
import tracking.AmusementCache;
import tracking.AppCacheHolder;
import tracking.EventTracker;

/** The paint screen's jobs, from the launcher: open a server picture, colour it by number, hint, reset, reopen, finish. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    /** AndroidUtilCode keeps its preferences: they outlive a test. */
    @Before
    public void defaultSettings() {
        // The two settings are removed rather than set, so each test starts from the app's
        // defaults; the finish-event and consumed-hint preference files are emptied.
        SPUtils.getInstance().remove("gcVibration");
        SPUtils.getInstance().remove("gcRippleType");
        SPUtils.getInstance("img_color_end").clear();
        SPUtils.getInstance("consumed_hint").clear();
    }

    /** Runs the main looper with its clock moving on, so animations and delayed posts run. */
    static void advance(long millis) {
        // Works in 50 ms slices: advance(1000) gives 20 idles, each followed by AppRun.pump(5).
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            AppRun.pump(5);
        }
    }

    /** Taps the Gallery row that shows the name (taps more than the list's 1 s debounce apart) and returns the screen it starts. */
    static Activity tapRow(Activity from, String name) throws Exception {
        // Waits a full second first so this tap is not dropped by the debounce after an earlier
        // tap.
        advance(1000);
        // A one-element array lets the lambda store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppRun.until(() -> (list[0] = from.findViewById(R.id.data_rv)) != null
                && AppRun.texts(list[0]).contains("[" + name + "]")));
        // Every laid-out child whose texts include the bracketed name is clicked.
        for (int i = 0; i < list[0].getChildCount(); i++) {
            if (AppRun.texts(list[0].getChildAt(i)).contains("[" + name + "]")) {
                list[0].getChildAt(i).performClick();
            }
        }
        // Returns whatever the tab screen started; when the tap starts nothing, as when the
        // unfinished popup appears instead, this is null.
        return AppRun.next(from);
    }

    static boolean loaded(PaintActivity paint) {
        // Counts as loaded once the loader exists, the paint view has four children and the
        // palette has items.
        return paint != null && paint.dataLoader != null && paint.binding.paintView.getChildCount() == 4
                && paint.flowerAdapter.getItemCount() > 0;
    }

    static PaintActivity opened(Activity started) {
        PaintActivity paint = (PaintActivity) started;
        assertTrue(AppRun.until(() -> loaded(paint)));
        // Then gives the screen another 500 ms to settle.
        advance(500);
        return paint;
    }

    /** The paint screen on top after the reset recreated it. */
    static PaintActivity recreated(PaintActivity old) {
        PaintActivity[] now = new PaintActivity[1];
        // The old screen must be destroyed, and a resumed, non-finishing PaintActivity from the
        // lifecycle monitor must be loaded; now[0] keeps that activity for the return.
        assertTrue(AppRun.until(() -> old.isDestroyed() && loaded(now[0] = (PaintActivity) ActivityLifecycleMonitorRegistry
                .getInstance().getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof PaintActivity && !a.isFinishing()).findFirst().orElse(null))));
        advance(500);
        return now[0];
    }

    /** A touch event of the given pointers (x, y in the paint view), as the screen receives it. */
    static MotionEvent touch(long downTime, int action, float... xy) {
        // xy holds x, y pairs, one pair per pointer; an odd trailing value is dropped by the
        // integer division.
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < pointers.length; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            pointers[i].id = i;
            pointers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            // y is shifted down by ShareFiles.statusBarHeight to turn paint-view coordinates into
            // the screen's.
            coords[i].y = xy[2 * i + 1] + ShareFiles.statusBarHeight;
            coords[i].pressure = 1;
        }
        // All events of one gesture share the down time, and the event time is now. The remaining
        // arguments are meta state 0, button state 0, x and y precision 1, device 0, edge flags 0,
        // source 0 and flags 0.
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, pointers.length, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** A user's tap on the region's label point, through the screen's touch dispatch. */
    static void touchAt(PaintActivity paint, DaudInfo region) {
        // The region's centre is in picture coordinates; the content view's canvas matrix maps it
        // in place to paint-view coordinates.
        float[] point = {region.getCenter().x, region.getCenter().y};
        paint.binding.paintView.findContentView().canvasMatrix.mapPoints(point);
        long time = SystemClock.uptimeMillis();
        // A down and an up at the same point make a tap with no movement.
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_DOWN, point[0], point[1]));
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_UP, point[0], point[1]));
    }

    /** Taps the region and lets the fill (and its ripple) end. */
    static void fill(PaintActivity paint, DaudInfo region) {
        touchAt(paint, region);
        // Waits until the region is filled and nothing is pending, then 300 ms more for the ripple
        // to end.
        assertTrue(AppRun.until(() -> region.isFilled() && paint.dataLoader.pendingList.isEmpty()));
        advance(300);
    }

    /** Picks the palette row of the region's colour as a user does. */
    static ReviewItem pick(PaintActivity paint, DaudInfo region) {
        // The palette item is the one whose daudMap holds the region's id. Its index in the
        // adapter is the row to click, and that row must be laid out, since
        // findViewHolderForAdapterPosition returns null otherwise.
        ReviewItem item = paint.dataLoader.items.stream().filter(i -> i.daudMap.containsKey(region.getDaudId())).findFirst().get();
        int position = paint.flowerAdapter.getItems().indexOf(item);
        paint.binding.colorPanelRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        advance(300);
        return item;
    }

    static int pixel(PaintActivity paint, DaudInfo region) {
        // Reads the fill bitmap at the region's centre in picture coordinates, truncated to int.
        return paint.dataLoader.fillBitmap.getPixel((int) region.getCenter().x, (int) region.getCenter().y);
    }

    static Bitmap shot(View layer) {
        // Draws the view into a fresh ARGB bitmap of its size so what a layer paints can be read
        // pixel by pixel.
        Bitmap bitmap = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
        layer.draw(new Canvas(bitmap));
        return bitmap;
    }

    static long zipRequests() {
        // Counts the server's requests for the picture zip, so a test can tell whether an open
        // downloaded it again.
        return AppServer.requests.stream().filter(path -> path.endsWith("/zip/flower.zip")).count();
    }

    static int vibrated(Activity activity) {
        // The vibrator shadow reports the vibration length in milliseconds; the tests expect 50
        // after a completed colour and 0 with vibration off.
        Vibrator vibrator = ((VibratorManager) activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator();
        return (int) Shadows.shadowOf(vibrator).getMilliseconds();
    }

    @Test
    public void openingAServerPictureDownloadsItWithProgressAndShowsItsLinesNumbersAndPalette() throws Exception {
        MainTabActivity tab = AppRun.start();
        // The count before the tap is the baseline; the first open must add exactly one zip
        // download.
        long before = zipRequests();
        PaintActivity paint = (PaintActivity) tapRow(tab, "Flower");
        DownloadView download = paint.binding.downloadView;
        // While loading, the download view shows its progress layout with the picture's name.
        assertEquals(View.VISIBLE, download.progressLayout.getVisibility());
        assertEquals("Flower", download.statusText.getText().toString());
        opened(paint);
        assertEquals(before + 1, zipRequests());
        assertTrue(download.progressBar.getProgress() > 0);
        assertEquals(View.GONE, download.getVisibility());

        FillView paintView = paint.binding.paintView;
        ImageSource picture = paint.dataLoader;
        assertEquals(7, picture.allList.size());
        // The line art: black on the flower centre's outline (circle r=180 about 1024,1024).
        float[] onLine = {1024, 1024 - 180};
        // The picture point is mapped in place by the panel layer's matrix. OR-ing 0xFF000000
        // forces full alpha, so a partly transparent black pixel still equals BLACK.
        paintView.panelView.canvasMatrix.mapPoints(onLine);
        assertEquals(Color.BLACK, shot(paintView.panelView).getPixel((int) onLine[0], (int) onLine[1]) | 0xFF000000);
        // The numbers of the regions big enough at the fitted zoom (the background and the petals) show at their label points.
        Bitmap numbers = shot(paintView.overlayView);
        // Only the first five regions are checked. A region counts as drawn if any pixel within 8
        // px left or right of its mapped label point is not fully transparent.
        for (DaudInfo region : picture.allList.subList(0, 5)) {
            float[] at = {region.getCenter().x, region.getCenter().y};
            paintView.overlayView.canvasMatrix.mapPoints(at);
            boolean drawn = false;
            for (int d = -8; d <= 8; d++) {
                drawn |= Color.alpha(numbers.getPixel((int) at[0] + d, (int) at[1])) > 0;
            }
            assertTrue("number of region " + region.getDaudId(), drawn);
        }
        // The palette: one bubble a colour, numbered and painted in it.
        int[] colours = {0xFFBFE3F5, 0xFFF06292, 0xFFFFD54F, 0xFF66BB6A};
        RecyclerView panel = paint.binding.colorPanelRecycler;
        // One child per colour means all four bubbles are laid out.
        assertEquals(colours.length, panel.getChildCount());
        for (int i = 0; i < colours.length; i++) {
            NumberCircleView bubble = panel.getChildAt(i).findViewById(R.id.panel_button);
            assertEquals(String.valueOf(i + 1), bubble.getNumber());
            // Sampled at a quarter of the width and half the height.
            assertEquals(colours[i], shot(bubble).getPixel(bubble.getWidth() / 4, bubble.getHeight() / 2));
        }
        // With the petals' colour chosen, an unfilled petal shows the mosaic chosen in Settings under the painting; the background stays white.
        pick(paint, picture.allList.get(1));
        Bitmap screen = shot(paintView);
        // Two picture points mapped together: the first is compared with the mosaic, the second
        // with white.
        float[] inPetal = {1024 - 140, 604, 1024, 300};
        paintView.panelView.canvasMatrix.mapPoints(inPetal);
        // The mosaic's corner must be opaque and not white, so the petal check cannot pass on a
        // white background.
        assertEquals(0xFF, Color.alpha(picture.bitmap.getPixel(0, 0)));
        assertNotEquals(Color.WHITE, picture.bitmap.getPixel(0, 0));
        assertEquals(picture.bitmap.getPixel(0, 0), screen.getPixel((int) inPetal[0], (int) inPetal[1]));
        assertEquals(Color.WHITE, screen.getPixel((int) inPetal[2], (int) inPetal[3]));
        assertEquals(View.VISIBLE, paint.binding.tipButton.getVisibility());
        assertEquals(View.VISIBLE, paint.binding.resetButton.getVisibility());
        // The debug one-key fill shows only when ShareFiles.defaultFlag is set.
        assertEquals(ShareFiles.defaultFlag ? View.VISIBLE : View.GONE, paint.binding.oneKeyButton.getVisibility());

        // The reset opens the picture again from the zip it keeps, or downloads it again once the
        // zip's md5 no longer matches; the second open from the Gallery downloads nothing.
        paint.binding.resetButton.performClick();
        // Reset recreates the screen from the kept zip, so the request count is unchanged.
        PaintActivity again = recreated(paint);
        assertEquals(before + 1, zipRequests());
        // Appending one byte changes the kept zip, so its md5 no longer matches and the next reset
        // downloads it again.
        Files.write(new File(ShareFiles.getStructureDir(again.structure) + ".zip").toPath(), new byte[]{1}, StandardOpenOption.APPEND);
        again.binding.resetButton.performClick();
        again = recreated(again);
        assertEquals(before + 2, zipRequests());
        again.binding.backButton.performClick();
        // Back, then reopening from the Gallery, loads all 7 regions without a new request.
        assertEquals(7, opened(tapRow(tab, "Flower")).dataLoader.allList.size());
        assertEquals(before + 2, zipRequests());
    }

    @Test
    public void eachColourFillsItsRegionsAWrongNumberNothingAndTheLastRegionOpensTheFinishScreen() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = opened(tapRow(tab, "Sun"));
        ImageSource picture = paint.dataLoader;
        // Sun has three colours and three regions; each loop pass fills region n with its own
        // colour.
        assertEquals(3, picture.items.size());
        for (int n = 0; n < 3; n++) {
            DaudInfo region = picture.allList.get(n);
            ReviewItem item = pick(paint, region);
            // Before region n is filled, the next region (wrapping, so n = 2 gives region 0) is
            // tapped with the wrong colour picked; its pixel and the filled count must not change
            // within 1200 ms.
            DaudInfo other = picture.allList.get((n + 1) % 3);
            int otherBefore = pixel(paint, other);
            touchAt(paint, other);
            advance(1200);
            assertEquals(otherBefore, pixel(paint, other));
            assertEquals(n, picture.filledList.size());
            fill(paint, region);
            // The filled pixel is exactly the item's colour, and Room marks the block filled under
            // the tid sun.
            assertEquals(item.color, pixel(paint, region));
            assertTrue(AppCacheHolder.RoomHolder.INSTANCE.cache.findByTaskAndBlock(region.getDaudId(), "sun").isFilled());
            // Each colour here has one region, so each fill completes a colour: a 50 ms vibration (on by default).
            assertEquals(50, vibrated(paint));
        }
        // A frame of the painting (not of the region index) is written after each fill, for the video.
        File frame = new File(ShareFiles.getPictureIntegrationDir(paint.structure), "shared_2.png");
        // The frame is read at the picture coordinates divided by 4, so it is a quarter of the
        // picture's size.
        assertTrue(AppRun.until(frame::isFile));
        DaudInfo sky = picture.allList.get(0);
        assertEquals(0xFF90CAF9, BitmapFactory.decodeFile(frame.getPath()).getPixel((int) sky.getCenter().x / 4, (int) sky.getCenter().y / 4));
        // The last fill finishes the screen, opens FinishActivity, marks the structure isTopOff
        // and logs img_color_end exactly once.
        assertTrue(AppRun.until(paint::isFinishing));
        assertTrue(AppRun.next(paint) instanceof FinishActivity);
        assertTrue(AmusementCache.AmusementHolder.INSTANCE.repository.findByTid("sun").isTopOff);
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(log -> log.msg.startsWith("event img_color_end")).count());
    }

    @Test
    public void hintZoomsToAnUnfilledRegionOfTheColourAndCountsTheHint() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = opened(tapRow(tab, "Flower"));
        DaudInfo petal = paint.dataLoader.allList.get(1);
        // A petal is filled first, so the hint has to find another unfilled region of the same
        // colour.
        ReviewItem petals = pick(paint, petal);
        fill(paint, petal);

        paint.binding.tipButton.performClick();
        ZoomImageView content = paint.binding.paintView.findContentView();
        // The hint zooms to 20 times the fitted default scale; the wait accepts a difference below
        // 0.01.
        assertTrue(AppRun.until(() -> Math.abs(20 * content.fillDefaultScale - content.fillScale) < 0.01f));
        advance(100);
        DaudInfo shown = null;
        // The region whose mapped centre lies within 2 px of the view's centre is the one the hint
        // shows.
        for (DaudInfo region : petals.daudMap.values()) {
            float[] at = {region.getCenter().x, region.getCenter().y};
            content.canvasMatrix.mapPoints(at);
            if (Math.abs(at[0] - content.getWidth() / 2f) < 2 && Math.abs(at[1] - content.getHeight() / 2f) < 2) shown = region;
        }
        assertNotNull(shown);
        assertFalse(shown.isFilled());
        // The hint is counted in consumed_hint under the picture's tid.
        assertEquals(1, SPUtils.getInstance("consumed_hint").getInt("flower"));
    }

    @Test
    public void reopeningShowsTheUnfinishedPopupContinueRedrawsTheFillsAndResetClearsThem() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = opened(tapRow(tab, "Flower"));
        DaudInfo background = paint.dataLoader.allList.get(0);
        fill(paint, background);
        paint.binding.backButton.performClick();

        // Once a picture has progress, the Gallery tap shows the unfinished popup instead of
        // starting a screen, so tapRow returns null.
        assertNull(tapRow(tab, "Flower"));
        EnterPopupView popup = MyPaintingJobsTest.find(tab.getWindow().getDecorView(), EnterPopupView.class);
        assertEquals("Flower", popup.binding.processText.getText().toString());
        // The preview replays the fills before the user goes on.
        assertTrue(AppRun.until(() -> popup.binding.svgView.baseData != null && popup.binding.svgView.baseData.fillBitmap
                .getPixel((int) background.getCenter().x, (int) background.getCenter().y) == 0xFFBFE3F5));
        popup.binding.continueButton.performClick();
        assertTrue(AppRun.until(() -> Shadows.shadowOf(tab).peekNextStartedActivity() != null));
        // The screen started by Continue restores the one filled region with its colour and shows
        // no loading popup once loaded.
        PaintActivity again = opened(AppRun.next(tab));
        assertFalse(popup.isShown());
        assertEquals(1, again.dataLoader.filledList.size());
        assertEquals(0xFFBFE3F5, pixel(again, again.dataLoader.allList.get(0)));
        assertFalse(again.loadingPopup.isShown());

        again.binding.resetButton.performClick();
        PaintActivity reset = recreated(again);
        // Reset removes the picture's saved regions from Room, so the recreated screen starts with
        // none filled.
        assertNull(AppCacheHolder.RoomHolder.INSTANCE.cache.findDaudByTaskId("flower"));
        assertTrue(reset.dataLoader.filledList.isEmpty());
        assertNotEquals(0xFFBFE3F5, pixel(reset, reset.dataLoader.allList.get(0)));
    }

    @Test
    public void backgroundStopsTimersAndSavesForegroundResumesThemAndTheAutoSaveSaves() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = opened(tapRow(tab, "Flower"));
        fill(paint, paint.dataLoader.allList.get(0));
        EventTracker tracker = EventTracker.getInstance();
        assertFalse(tracker.completionTimer.isDisposed());

        // onBackground is called directly. It must dispose the tracker's completion timer and the
        // screen's subscription, store the completion time under flower and log img_exit with the
        // progress and exit type.
        paint.eventListener.onBackground(paint);
        assertTrue(tracker.completionTimer.isDisposed());
        assertTrue(paint.subscription.isDisposed());
        assertTrue(SPUtils.getInstance("completion_time_s").contains("flower"));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("event img_exit")
                && log.msg.contains("coloring_progress=14") && log.msg.contains("exit_type=exit")));

        // adjustTime before coming back is the baseline the auto-save has to pass.
        long saved = AmusementCache.AmusementHolder.INSTANCE.repository.findByTid("flower").adjustTime;
        advance(100);
        paint.eventListener.onForeground(paint);
        assertFalse(tracker.completionTimer.isDisposed());
        assertFalse(paint.subscription.isDisposed());
        // The auto-save's first tick comes at once, then every 3 minutes.
        assertTrue(AppRun.until(() -> AmusementCache.AmusementHolder.INSTANCE.repository.findByTid("flower").adjustTime > saved));
    }

    @Test
    public void theFillSettingsChooseTheRippleAndTheVibration() throws Exception {
        // Vibration is switched off before anything opens.
        SPUtils.getInstance().put("gcVibration", false);
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = opened(tapRow(tab, "Flower"));
        DaudInfo background = paint.dataLoader.allList.get(0);
        // The fill animation is on by default: the colour is revealed from the tap, and the painting is filled when the reveal ends.
        touchAt(paint, background);
        // Just after the tap the region is only pending; it counts as filled once the reveal ends.
        assertFalse(background.isFilled());
        assertTrue(paint.dataLoader.pendingList.contains(background));
        // The ripple starts at the tapped label point, within 1 px in x.
        assertEquals(background.getCenter().x, background.getRippleAnimation().centerX, 1);
        assertTrue(AppRun.until(background::isFilled));
        // The colour is complete, but the vibration is off.
        assertEquals(0, vibrated(paint));
        paint.binding.backButton.performClick();

        // Ripple type 0 is stored and RippleConfig.rippleType cleared so the setting is read
        // again; with it the sky is filled on the tap itself and nothing is left pending.
        SPUtils.getInstance().put("gcRippleType", 0);
        RippleConfig.rippleType = null;
        PaintActivity sun = opened(tapRow(tab, "Sun"));
        DaudInfo sky = sun.dataLoader.allList.get(0);
        touchAt(sun, sky);
        assertTrue(sky.isFilled());
        assertTrue(sun.dataLoader.pendingList.isEmpty());
    }

    @Test
    public void pinchingZoomsThePictureDraggingMovesItAndAFlingCarriesItOn() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = opened(tapRow(tab, "Flower"));
        ZoomImageView content = paint.binding.paintView.findContentView();
        // The fitted fillScale is the pinch's baseline.
        float fit = content.fillScale;
        long time = SystemClock.uptimeMillis();
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_DOWN, 100, 200));
        // The second finger's pointer index 1 goes into the action's bits at
        // ACTION_POINTER_INDEX_SHIFT.
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 200, 200, 200));
        // The fingers start 100 px apart and spread to 140 and then 180 px.
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_MOVE, 80, 200, 220, 200));
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_MOVE, 60, 200, 240, 200));
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 60, 200, 240, 200));
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_UP, 60, 200));
        // The expected scale is fit times 180/140: the zoom counts from the first move's 140 px
        // span, not from the 100 px span at pointer-down.
        assertEquals(fit * 180 / 140, content.fillScale, 0.001f);
        advance(500);

        // The drag goes from (150, 200) to (110, 170), so the picture centre's screen position
        // must move by -40, -30 within half a pixel.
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

        // A fast swipe flings: the picture goes on past where the finger left it.
        time = SystemClock.uptimeMillis();
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_DOWN, 200, 200));
        // Five moves of 20 px, 10 ms of looper time apart, from x = 200 to 100, make a fast swipe
        // left.
        for (int x = 180; x >= 100; x -= 20) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_MOVE, x, 200));
        }
        paint.dispatchTouchEvent(touch(time, MotionEvent.ACTION_UP, 100, 200));
        float[] released = {1024, 1024};
        content.canvasMatrix.mapPoints(released);
        advance(500);
        float[] flung = {1024, 1024};
        content.canvasMatrix.mapPoints(flung);
        // After 500 ms the picture has gone at least 20 px further left than at release, and has
        // not moved vertically.
        assertTrue(flung[0] < released[0] - 20);
        assertEquals(released[1], flung[1], 0.5f);
    }
}
