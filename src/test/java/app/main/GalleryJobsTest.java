/*
 * Tests the tab screen and its Gallery against the replacement server: the tag bar, each tag's
 * pictures, load more and refresh, the retry from the empty view, the bottom tabs, and opening
 * Settings or the paint screen. page finds the TaskFragment for a tag in the pager's adapter, and
 * shows checks both its item list and the text on screen. alike and cells compare a shown
 * thumbnail with the served image in a coarse way that allows for scaling, and drag makes the
 * swipes that load more and refresh.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.colorapp.splash.SplashActivity;
import com.flowerscapes.color.by.number.android.R;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;

import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import JalraFen.GC9Gc9G9.fragment.TaskFragment;
import FileUtils.AppPaths;
import app.AppRun;
import app.animation.AesCryptoUtil;
import server.AppServer;

/** The tab screen and the Gallery, from the launcher against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    /**
     * The tag's index in the tab bar is also its index in the adapter's fragments list.
     */
    static TaskFragment page(MainTabActivity main, int tag) {
        return (TaskFragment) ((app.ui.adapter.FragmentAdapter) main.firstFragment.binding.gamePager.getAdapter()).fragments.get(tag);
    }

    /**
     * Both the item names, joined by spaces in order, and the recycler's first name on screen must
     * match; for "Flower Sun House Cat" the recycler must contain "[Flower]".
     */
    static boolean shows(TaskFragment page, String names) {
        StringBuilder shown = new StringBuilder();
        for (FirstListInfoBean item : page.items) {
            shown.append(item.getAppellation()).append(' ');
        }
        return shown.toString().trim().equals(names) && AppRun.texts(page.binding.dataRv).contains("[" + names.split(" ")[0] + "]");
    }

    @Test
    public void tabScreenShowsTheServersTagsAndTheFirstTagsPictures() throws Exception {
        MainTabActivity main = AppRun.start();
        TaskFragment all = page(main, 0);
        assertTrue(AppRun.until(() -> shows(all, "Flower Sun House Cat")));

        assertEquals("[All] [Flowers] [Animals] [Shapes] ", AppRun.texts(main.firstFragment.binding.tagTabBar));
        // The thumbnail is fetched from its URL as well, to compare the shown image with what the
        // server serves.
        try (InputStream thumb = new URL(all.items.get(0).getThumb()).openStream()) {
            Bitmap served = BitmapFactory.decodeStream(thumb);
            // alike keeps failing while a placeholder or any other drawable that isn't a bitmap is
            // shown, so until keeps polling.
            assertTrue(AppRun.until(() -> alike(((ImageView) all.binding.dataRv.getChildAt(0).findViewById(R.id.ivIcon)).getDrawable(), served)));
        }
    }

    @Test
    public void anotherTagShowsItsPictures() throws Exception {
        MainTabActivity main = AppRun.start();
        // Tab 2 is the third tag, whose pictures are expected to be Cat and Fish.
        main.firstFragment.binding.tagTabBar.getTabAt(2).view.performClick();
        assertTrue(AppRun.until(() -> shows(page(main, 2), "Cat Fish")));
        assertEquals(2, main.firstFragment.binding.gamePager.getCurrentItem());
    }

    @Test
    public void loadMoreBringsTheSecondPageAndRefreshStartsAgain() throws Exception {
        MainTabActivity main = AppRun.start();
        TaskFragment all = page(main, 0);
        assertTrue(AppRun.until(() -> shows(all, "Flower Sun House Cat")));
        // Dragging from 90% to 10% of the height is an upward swipe past the end of the list,
        // which asks for the next page.
        drag(all.binding.dataSrl, 0.9f, 0.1f);
        assertTrue(AppRun.until(() -> shows(all, "Flower Sun House Cat Fish")));
        assertEquals(2, all.pageIndex);

        // the loaded list is scrolled to its top once the load-more footer has gone, then pulled down
        assertTrue(AppRun.until(() -> all.binding.dataSrl.getState() == RefreshState.None));
        // The list has to be at its top, or the downward drag would only scroll it and not pull to
        // refresh.
        all.binding.dataRv.scrollToPosition(0);
        // The downward pull reloads from the first page, so the fifth picture must be gone again.
        drag(all.binding.dataSrl, 0.1f, 0.9f);
        assertTrue(AppRun.until(() -> shows(all, "Flower Sun House Cat")));
    }

    @Test
    public void emptyViewRetriesOnceTheServerIsBack() throws Exception {
        // The splash screen has to finish before its next activity can be taken below.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.until(splash::isFinishing);
        // The server's port comes from the app.baseUrl system property.
        int port = URI.create(System.getProperty("app.baseUrl")).getPort();
        // With the server stopped, the first load fails and the empty view's retry button shows.
        AppServer.stop(port);
        TaskFragment all;
        try {
            MainTabActivity main = (MainTabActivity) AppRun.next(splash);
            all = page(main, 0);
            assertTrue(AppRun.until(() -> all.binding.emptyButtonView.refreshButton.isShown()));
        } finally {
            // Restarts the server even when an assertion fails, so the later tests still reach it.
            AppServer.start(port);
        }
        all.binding.emptyButtonView.refreshButton.performClick();
        assertTrue(AppRun.until(() -> shows(all, "Flower Sun House Cat")));
        assertEquals(View.GONE, all.binding.emptyButtonView.rootLayout.getVisibility());
    }

    @Test
    public void bottomTabsSwitchGalleryDailyAndMyPainting() throws Exception {
        MainTabActivity main = AppRun.start();
        main.binding.secondGradientButton.performClick();
        // Runs the main looper for 100 ms so that the fragment switch takes effect before the
        // visible fragment is checked.
        AppRun.pump(100);
        assertSame(main.secondFragment, main.getVisibleFragment());
        assertTrue(AppRun.until(() -> main.secondFragment.items.size() > 0));
        main.binding.thirdGradientButton.performClick();
        AppRun.pump(100);
        assertSame(main.thirdFragment, main.getVisibleFragment());
        main.binding.homeGradientButton.performClick();
        AppRun.pump(100);
        assertSame(main.firstFragment, main.getVisibleFragment());
    }

    @Test
    public void settingsButtonOpensSettings() throws Exception {
        MainTabActivity main = AppRun.start();
        main.binding.homeSettingButton.performClick();
        Activity settings = AppRun.next(main);
        assertTrue(settings instanceof SettingActivity);
        // The settings screen is told it was opened from the Gallery page.
        assertEquals("Gallery", settings.getIntent().getStringExtra("source_page"));
    }

    @Test
    public void pictureTapOpensThePaintScreenWithThatPicture() throws Exception {
        MainTabActivity main = AppRun.start();
        TaskFragment all = page(main, 0);
        assertTrue(AppRun.until(() -> shows(all, "Flower Sun House Cat")));
        // Child 1 is the Sun picture, as the tid check below confirms.
        all.binding.dataRv.getChildAt(1).performClick();
        PaintActivity paint = (PaintActivity) AppRun.next(main);
        assertEquals("sun", ((FirstListInfoBean) paint.getIntent().getParcelableExtra("GameInfo")).getUniqueTid());

        // Its zip comes down and unpacks with the config's password; its files read back with the config's salt.
        assertTrue(AppRun.until(() -> paint.structure != null));
        assertEquals("sun", paint.structure.tid);
        // The svg file is read back through an XOR with the config's salt key; clear text starting
        // with "<svg" shows the zip was unpacked and saved correctly.
        String lines = new String(AesCryptoUtil.readFileXor(AppPaths.getRootDir() + paint.structure.melaninSvg, AesCryptoUtil.getSaltKey()));
        assertTrue(lines.startsWith("<svg"));
    }

    /** The drawable is a bitmap that, averaged over 8 x 8 cells, is the picture's within a few shades. */
    static boolean alike(Drawable drawable, Bitmap picture) {
        // Anything other than a bitmap drawable, such as a placeholder still showing, counts as
        // not alike.
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        int[] a = cells(((BitmapDrawable) drawable).getBitmap()), b = cells(picture);
        // All 64 cells must match within 12 shades of green.
        for (int i = 0; i < 64; i++) {
            if (Math.abs(a[i] - b[i]) > 12) {
                return false;
            }
        }
        return true;
    }

    /**
     * Averages only the green channel over an 8 by 8 grid, so bitmaps of different sizes can be
     * compared.
     */
    static int[] cells(Bitmap bitmap) {
        int[] sum = new int[64];
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // The cell is row * 8 + column, with row = y * 8 / height; in a 100 by 100 bitmap,
                // pixel (30, 70) is in column 2, row 5, so cell 42.
                sum[y * 8 / bitmap.getHeight() * 8 + x * 8 / bitmap.getWidth()] += Color.green(bitmap.getPixel(x, y));
            }
        }
        for (int i = 0; i < 64; i++) {
            // Each cell covers about width * height / 64 pixels, so multiplying by 64 and dividing
            // by the pixel count gives the cell's mean.
            sum[i] = sum[i] * 64 / (bitmap.getWidth() * bitmap.getHeight());
        }
        return sum;
    }

    /** A finger drags over the view from one height to another, as fractions of its height. */
    static void drag(View view, float from, float to) {
        long time = SystemClock.uptimeMillis();
        // The drag runs down the middle of the view's width.
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from * view.getHeight(), 0));
        // Ten moves at 20 ms steps carry the finger along evenly; from 0.9 to 0.1 on a view 1000
        // high they fall at 820, 740 and so on down to 100.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, x, (from + (to - from) * i / 10) * view.getHeight(), 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, to * view.getHeight(), 0));
    }
}
