/*
 * Drives the app under Robolectric to check the My Painting tab: pictures painted from the Daily
 * list show up on the In Progress and Completed pages, and the popup opened from an unfinished one
 * can continue, delete or reset it. The static helpers chain into one scenario. paint opens a
 * Daily row and fills regions through the real palette and paint view. open taps a page's first
 * row and waits for the popup's preview, confirm presses the confirmation dialog, and started
 * takes the painting screen the popup launched. Every step reads and changes the same repository,
 * Room cache and files, so the order of paints and popup actions matters.
 */
package app.main;

import static app.main.DailyJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import FileUtils.AppPaths;
import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.fragment.CompleteFragment;
import JalraFen.GC9Gc9G9.fragment.SecondFragment;
import JalraFen.GC9Gc9G9.fragment.TaskFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.AppRun;
import app.ui.adapter.FragmentAdapter;
import app.zoom.ConfirmPopupView2;
import app.zoom.EnterPopupView;
import com.colorapp.splash.SplashActivity;
import com.flowerscapes.color.by.number.android.R;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import tracking.AmusementCache;
import tracking.AppCacheHolder;

/**
 * My Painting: pictures painted from the Daily list land in In Progress / Completed, newest first;
 * the unfinished popup's Continue, Delete and Reset.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPaintingJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class, before any test starts an activity.
        AppRun.server();
    }

    /**
     * Joins the page's tids in list order, each followed by a space, so one assertion checks both
     * content and order. For example, cat then house gives "cat house ", and an empty page gives
     * an empty string.
     */
    static String tids(CompleteFragment list) {
        StringBuilder tids = new StringBuilder();
        for (AmusementStructure structure : list.structures) {
            tids.append(structure.tid).append(' ');
        }
        return tids.toString();
    }

    /**
     * Depth-first search for the first view of the given type, checking the view itself before its
     * children. Children are visited from last to first, so a later-added child such as a popup
     * layer is found before earlier ones. Returns null when nothing matches.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // A view that is not a ViewGroup starts the loop at -1, so the loop is skipped and the
        // method returns null.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the Daily row, fills up to the given number of regions as a user would, and leaves or finishes. */
    static PaintActivity paint(MainTabActivity tabs, int row, int regions) throws Exception {
        RecyclerView list = tabs.secondFragment.binding.recyclerView;
        // Scrolling first gives the row a view holder; the wait covers the layout that happens on
        // a later looper pass.
        list.scrollToPosition(row);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(row) != null));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        PaintActivity paint = (PaintActivity) AppRun.next(tabs);
        // A selectedIndex of 0 or more is taken as the sign that the picture and its palette have
        // loaded, so regions can be read.
        assertTrue(waitFor(() -> paint.dataLoader != null && paint.dataLoader.selectedIndex >= 0));
        // Fills at most the given number of regions, always taking the first unfilled one, and
        // stops early when none are left; the sun row with 3 regions and regions=3 ends up
        // finished.
        for (int n = 0; n < regions && !paint.dataLoader.unfilledList.isEmpty(); n++) {
            DaudInfo region = paint.dataLoader.unfilledList.get(0);
            int colour = 0;
            // Palette numbers sit one above the region's number: a region with number 0 needs the
            // palette item numbered 1.
            while (paint.flowerAdapter.getItem(colour).number != region.number + 1) {
                colour++;
            }
            // Copied into an effectively final local so the lambda below can capture it.
            int palette = colour;
            RecyclerView colours = paint.binding.colorPanelRecycler;
            assertTrue(waitFor(() -> colours.findViewHolderForAdapterPosition(palette) != null));
            colours.findViewHolderForAdapterPosition(palette).itemView.performClick();
            // The region's id is read from the low 16 bits of each index pixel. at is a linear
            // position read as x = at % 2048 and y = at / 2048, stepping 3 pixels at a time; at =
            // 4100 gives x = 4, y = 2. The first matching pixel is tapped.
            Bitmap ids = paint.dataLoader.indexBitmap;
            int at = 0;
            while ((ids.getPixel(at % 2048, at / 2048) & 65535) != region.daudId) {
                at += 3;
            }
            paint.binding.paintView.onTapAt(at % 2048, at / 2048);
            // The count is taken before the tap's effect is awaited, so the wait passes only once
            // this tap has added a region.
            int filled = paint.dataLoader.filledList.size();
            assertTrue(waitFor(() -> paint.dataLoader.filledList.size() > filled));
        }
        // A finished picture closes its screen by itself and opens the finish screen, so back is
        // pressed only while regions remain.
        if (!paint.dataLoader.unfilledList.isEmpty()) {
            paint.binding.backButton.performClick();
        }
        assertTrue(waitFor(paint::isFinishing));
        // Runs the work that finishing posted to the main looper before the caller looks at My
        // Painting.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return paint;
    }

    /** Taps the list's first row and returns the unfinished popup once its preview has loaded and replayed. */
    static EnterPopupView open(MainTabActivity tabs, CompleteFragment list) {
        // Runs pending main-looper work so the page's rows are laid out before the first one is
        // clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.binding.dataRecyclerView.getChildAt(0).performClick();
        // The popup is found by searching the whole window, not the page.
        EnterPopupView popup = find(tabs.getWindow().getDecorView(), EnterPopupView.class);
        assertTrue(waitFor(() -> popup.binding.svgView.getDaudView() != null));
        AppRun.pump(2000); // the preview replays the filled regions
        return popup;
    }

    static void confirm(MainTabActivity tabs) {
        // Expects the confirmation dialog on screen, as after delete or reset, and presses its
        // confirm text.
        ConfirmPopupView2 confirm = find(tabs.getWindow().getDecorView(), ConfirmPopupView2.class);
        confirm.getPopupImplView().findViewById(R.id.gc_confirm_tv).performClick();
    }

    /** The painting screen the popup started, once its picture has loaded. */
    static PaintActivity started(MainTabActivity tabs) throws Exception {
        // Waits until the popup has asked to start an activity, then takes that activity.
        assertTrue(waitFor(() -> Shadows.shadowOf(tabs).peekNextStartedActivity() != null));
        PaintActivity paint = (PaintActivity) AppRun.next(tabs);
        assertTrue(waitFor(() -> paint.dataLoader != null && paint.dataLoader.selectedIndex >= 0));
        // Finishes the new screen at once so it does not stay over the tab screen for the next
        // step; the returned activity still holds its loaded data for the caller's checks.
        paint.finish();
        return paint;
    }

    @Test
    public void paintedPicturesListedAndUnfinishedPopup() throws Exception {
        MainTabActivity tabs = AppRun.start();
        tabs.binding.thirdGradientButton.performClick();
        // Both pager pages must have built their adapters before their empty states are read; page
        // 0 is In Progress and page 1 is Completed.
        assertTrue(waitFor(() -> ((FragmentAdapter) tabs.thirdFragment.binding.myPaintList.getAdapter()).fragments.stream()
                .allMatch(page -> ((CompleteFragment) page).adapter != null)));
        List<Fragment> pages = ((FragmentAdapter) tabs.thirdFragment.binding.myPaintList.getAdapter()).fragments;
        CompleteFragment inProgress = (CompleteFragment) pages.get(0);
        CompleteFragment completed = (CompleteFragment) pages.get(1);
        assertEquals(View.VISIBLE, inProgress.binding.emptyButtonBinding.rootLayout.getVisibility());
        assertEquals("No Paintings in Progress. Start Your First One!", inProgress.binding.emptyButtonBinding.emptyText.getText().toString());
        assertEquals(View.VISIBLE, completed.binding.emptyButtonBinding.rootLayout.getVisibility());
        assertEquals("No Paintings Completed. Finish Your Masterpiece!", completed.binding.emptyButtonBinding.emptyText.getText().toString());

        // Daily rows: house 0, cat 1, sun 5; house and cat get one region, sun all of its three
        tabs.binding.secondGradientButton.performClick();
        SecondFragment daily = tabs.secondFragment;
        // At least six rows are needed because row 5, the sun, is painted.
        assertTrue(waitFor(() -> daily.items.size() >= 6));
        paint(tabs, 0, 1);
        paint(tabs, 1, 1);
        // Finishing the sun starts the finish screen from the painting screen, so the started
        // intent is read from that activity.
        Intent finished = Shadows.shadowOf(paint(tabs, 5, 3)).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), finished.getComponent().getClassName());

        // the lists were refreshed by the painting's progress events
        tabs.binding.thirdGradientButton.performClick();
        // In Progress is newest first: cat was painted after house, so it comes first.
        assertEquals("cat house ", tids(inProgress));
        assertEquals("sun ", tids(completed));
        assertEquals(View.GONE, inProgress.binding.emptyButtonBinding.rootLayout.getVisibility());
        assertEquals(View.GONE, completed.binding.emptyButtonBinding.rootLayout.getVisibility());

        EnterPopupView popup = open(tabs, inProgress);
        assertEquals("[Cat] [Continue] ", AppRun.texts(popup.binding.getRoot()));
        popup.binding.continueButton.performClick();
        PaintActivity again = started(tabs);
        assertEquals("cat", again.currentTid);
        assertEquals(1, again.dataLoader.filledList.size());
        // Continue takes the popup off the window.
        assertNull(popup.getParent());

        // Cat is still the first row. Its unpacked folder and its zip, named by md5 under the
        // root's gc directory, must exist first so their removal can be checked.
        AmusementStructure cat = open(tabs, inProgress).structure;
        File folder = new File(AppPaths.getRootDir() + "/gc/" + cat.md5);
        File zip = new File(AppPaths.getRootDir() + "/gc/" + cat.md5 + ".zip");
        assertTrue(folder.exists() && zip.exists());
        find(tabs.getWindow().getDecorView(), EnterPopupView.class).binding.deleteImage.performClick();
        confirm(tabs);
        // Delete clears the picture from both the repository and the Room cache and removes its
        // files. The list refresh is awaited because it comes later.
        assertNull(AmusementCache.AmusementHolder.INSTANCE.repository.findByTid("cat"));
        assertNull(AppCacheHolder.RoomHolder.INSTANCE.cache.findDaudByTaskId("cat"));
        assertFalse(folder.exists() || zip.exists());
        assertTrue(waitFor(() -> tids(inProgress).equals("house ")));

        // With cat gone, house is the first row. Reset clears its saved regions in Room and then
        // starts a painting screen with nothing filled.
        EnterPopupView house = open(tabs, inProgress);
        house.binding.resetImage.performClick();
        confirm(tabs);
        assertNull(AppCacheHolder.RoomHolder.INSTANCE.cache.findDaudByTaskId("house"));
        PaintActivity fresh = started(tabs);
        assertEquals("house", fresh.currentTid);
        assertEquals(0, fresh.dataLoader.filledList.size());
    }

    /** A recreated tab screen shows the tab it showed and rebuilds the pages from their saved state: each keeps its list (and each Gallery page its tag). */
    @Test
    public void pagesKeepTheirListAfterRecreation() throws Exception {
        // Goes through the splash screen and builds the tab screen from the intent it started, so
        // recreate runs on an activity the controller owns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.until(splash::isFinishing);
        ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class,
                Shadows.shadowOf(splash).getNextStartedActivity()).setup();
        tabs.get().binding.thirdGradientButton.performClick();
        // Waits for My Painting's two pages to be attached before recreating.
        assertTrue(waitFor(() -> tabs.get().thirdFragment.getChildFragmentManager().getFragments().size() == 2));
        tabs.recreate();
        // After recreation the two My Painting pages and the four Gallery pages must all be
        // restored.
        assertTrue(waitFor(() -> tabs.get().thirdFragment.getChildFragmentManager().getFragments().size() == 2
                && tabs.get().firstFragment.getChildFragmentManager().getFragments().size() == 4));
        // Collects each restored page's state in fragment-manager order (isCompleted for My
        // Painting, tagId for Gallery), so one string checks both the order and the values.
        StringBuilder pages = new StringBuilder();
        for (Fragment page : tabs.get().thirdFragment.getChildFragmentManager().getFragments()) {
            pages.append(((CompleteFragment) page).isCompleted).append(' ');
        }
        for (Fragment page : tabs.get().firstFragment.getChildFragmentManager().getFragments()) {
            pages.append(((TaskFragment) page).tagId).append(' ');
        }
        assertEquals("false true 0 1 2 3 ", pages.toString());
        assertSame(tabs.get().thirdFragment, tabs.get().getVisibleFragment());
    }
}
