/*
 * Exercises the Settings screen through real taps under Robolectric with native graphics, so
 * bitmaps can be compared pixel by pixel. Each test starts at the tab screen, opens Settings
 * through settings(), and reaches popups and the painting screen through FinishRun helpers. Every
 * choice is checked both in what is stored and in its effect on the next picture opened. The
 * clear-cache test follows data through the database tables, the gc folder and the In Progress
 * page, which inProgress() finds among the third tab's child fragments.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.flowerscapes.color.by.number.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;

import FileUtils.AppPaths;
import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.fragment.CompleteFragment;
import app.AppRun;
import app.zoom.ClearCachePopupView;
import app.zoom.ClearConfirmPopupView;
import app.zoom.ShadingPopupView;
import tracking.AmusementCache;
import tracking.AppCacheHolder;

/** The Settings screen's jobs and the web page, from the launcher through the tab screen's settings button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; every picture opened below is loaded from it.
        AppRun.server();
    }

    private static SettingActivity settings(MainTabActivity tab) throws Exception {
        tab.binding.homeSettingButton.performClick();
        // Returns the activity that the settings button just started.
        return (SettingActivity) AppRun.next(tab);
    }

    @Test
    public void shadingEffectIsSavedShownAndPaintedWith() throws Exception {
        MainTabActivity tab = AppRun.start();
        SettingActivity settings = settings(tab);
        settings.binding.normalItemSixth.getRoot().performClick();
        // The popup's close control removes it, so the next lookup finds none.
        FinishRun.popup(settings, ShadingPopupView.class).findViewById(R.id.gc_closure).performClick();
        assertNull(FinishRun.popup(settings, ShadingPopupView.class));
        settings.binding.normalItemSixth.getRoot().performClick();
        ShadingPopupView popup = FinishRun.popup(settings, ShadingPopupView.class);
        AppRun.until(() -> popup.<RecyclerView>findViewById(R.id.data_rv).getChildCount() > 2);
        // The third cell is the blue mosaic, kept as 1.
        popup.<RecyclerView>findViewById(R.id.data_rv).getChildAt(2).performClick();
        popup.findViewById(R.id.gc_apply_tv).performClick();
        // Apply dismisses the popup and detaches it from its parent.
        assertNull(popup.getParent());
        // The choice is stored as int 1 under gcShadingEffect, and the row preview switches to the
        // matching drawable resource.
        assertEquals(1, SPStaticUtils.getInt("gcShadingEffect", 0));
        assertEquals(R.mipmap.mosaic_blue, Shadows.shadowOf(settings.binding.normalItemSixth.previewImage.getDrawable()).getCreatedFromResId());
        settings.binding.navStyleBar.backButton.performClick();

        PaintActivity paint = FinishRun.open(tab, 1);
        // The next picture opened uses the same mosaic as its shading; sameAs compares pixels,
        // which needs native graphics mode.
        assertTrue(paint.dataLoader.bitmap.sameAs(BitmapFactory.decodeResource(paint.getResources(), R.mipmap.mosaic_blue)));
    }

    @Test
    public void switchesSurviveReopeningAndChangeTheNextFill() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = FinishRun.open(tab, 1);
        DaudInfo region = FinishRun.tapFirstColour(paint);
        // With the animation on by default, the fill is deferred: not done right after the tap,
        // done after polling.
        assertFalse("the fill animation runs first", region.isFilled());
        assertTrue(AppRun.until(region::isFilled));
        ShadowVibrator vibrator = Shadows.shadowOf(paint.getSystemService(Vibrator.class));
        // A finished colour records a 50 ms vibration.
        assertTrue("a finished colour vibrates", AppRun.until(() -> vibrator.getMilliseconds() == 50));
        paint.binding.backButton.performClick();

        SettingActivity settings = settings(tab);
        // Both switches start on.
        assertTrue(settings.binding.switchItemFirst.toggle.isChecked() && settings.binding.switchItemFourth.toggle.isChecked());
        settings.binding.switchItemFirst.toggle.performClick();
        settings.binding.switchItemFourth.toggle.performClick();
        settings.binding.navStyleBar.backButton.performClick();
        settings = settings(tab);
        // A reopened Settings reads the saved state, so both toggles stay off.
        assertFalse(settings.binding.switchItemFirst.toggle.isChecked() || settings.binding.switchItemFourth.toggle.isChecked());
        settings.binding.navStyleBar.backButton.performClick();

        // Clears the recorded vibration so the 50 ms from the first picture cannot pass the check
        // below.
        ShadowVibrator.reset();
        paint = FinishRun.open(tab, 2);
        region = FinishRun.tapFirstColour(paint);
        // With the animation off the region fills during the tap itself.
        assertTrue("without the animation the region fills at once", region.isFilled());
        AppRun.pump(300);
        // Even 300 ms later no vibration has been recorded.
        assertEquals("nothing vibrates", 0, vibrator.getMilliseconds());
    }

    @Test
    public void clearCacheEmptiesTheTablesThePictureFilesAndMyPainting() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = FinishRun.open(tab, 1);
        DaudInfo region = FinishRun.tapFirstColour(paint);
        assertTrue(AppRun.until(region::isFilled));
        paint.binding.backButton.performClick();
        tab.binding.thirdGradientButton.performClick();
        // The third tab hosts two child pages; once both exist, the In Progress page lists the one
        // started picture.
        assertTrue(AppRun.until(() -> tab.thirdFragment.getChildFragmentManager().getFragments().size() == 2));
        CompleteFragment inProgress = inProgress(tab);
        assertTrue(AppRun.until(() -> inProgress.structures.size() == 1));
        // Before clearing, the picture's regions are in the database and the gc folder holds
        // files.
        assertNotNull(AppCacheHolder.RoomHolder.INSTANCE.cache.findDaudByTaskId(region.MSSId));
        assertTrue(new File(AppPaths.getRootDir(), "gc").list().length > 0);

        SettingActivity settings = settings(tab);
        settings.binding.normalItemNinth.getRoot().performClick();
        ClearCachePopupView popup = FinishRun.popup(settings, ClearCachePopupView.class);
        popup.findViewById(R.id.gc_apply_tv).performClick();
        FinishRun.popup(settings, ClearConfirmPopupView.class).findViewById(R.id.gc_cancel_tv).performClick();
        // Cancel closes only the confirm popup and leaves the repository's one row in place.
        assertNull(FinishRun.popup(settings, ClearConfirmPopupView.class));
        assertEquals(1, AmusementCache.AmusementHolder.INSTANCE.repository.findAll().size());
        popup.findViewById(R.id.gc_apply_tv).performClick();
        FinishRun.popup(settings, ClearConfirmPopupView.class).findViewById(R.id.gc_apply_tv).performClick();
        assertNull(FinishRun.popup(settings, ClearConfirmPopupView.class));
        // Once confirmed, the cache popup's apply control stays disabled.
        assertFalse(popup.findViewById(R.id.gc_apply_tv).isEnabled());
        popup.findViewById(R.id.gc_closure).performClick();
        assertNull(FinishRun.popup(settings, ClearCachePopupView.class));
        // Clearing empties the repository and the stored regions; the gc folder is emptied but
        // still present, since list() would give null for a missing folder.
        assertTrue(AmusementCache.AmusementHolder.INSTANCE.repository.findAll().isEmpty());
        assertNull(AppCacheHolder.RoomHolder.INSTANCE.cache.findDaudByTaskId(region.MSSId));
        assertEquals(0, new File(AppPaths.getRootDir(), "gc").list().length);
        settings.binding.navStyleBar.backButton.performClick();
        // Back on the tab screen, the In Progress page empties and shows its empty view.
        assertTrue(AppRun.until(inProgress.structures::isEmpty));
        assertEquals(View.VISIBLE, inProgress.binding.emptyButtonBinding.rootLayout.getVisibility());
    }

    private static CompleteFragment inProgress(MainTabActivity tab) {
        // The third tab is found by its fragment tag; the first child CompleteFragment whose
        // isCompleted is false is returned, and the test fails if there is none.
        for (Fragment page : tab.getSupportFragmentManager().findFragmentByTag("thirdFragment").getChildFragmentManager().getFragments()) {
            if (page instanceof CompleteFragment && !((CompleteFragment) page).isCompleted) {
                return (CompleteFragment) page;
            }
        }
        throw new AssertionError("no In Progress page");
    }

    @Test
    public void privacyRowOpensTheWebPageAndBackButtonsClose() throws Exception {
        MainTabActivity tab = AppRun.start();
        SettingActivity settings = settings(tab);
        // Opening Settings logs a page_show event naming the Setting page.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("event page_show") && log.msg.contains("page_name=Setting")));
        settings.binding.normalItemTenth.getRoot().performClick();
        WebActivity web = (WebActivity) AppRun.next(settings);
        Bundle info = web.getIntent().getBundleExtra("info");
        assertNotNull(info.getString("url"));
        // The web view must load exactly the url from the info bundle, and the title bar must show
        // its title.
        assertEquals(info.getString("url"), Shadows.shadowOf(web.binding.webView).getLastLoadedUrl());
        assertEquals(info.getString("title"), web.binding.navStyleBinding.titleText.getText().toString());
        web.binding.navStyleBinding.backButton.performClick();
        assertTrue(web.isFinishing());
        settings.binding.navStyleBar.backButton.performClick();
        assertTrue(settings.isFinishing());
    }
}
