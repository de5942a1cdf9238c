/*
 * Checks the fourth list of link records that the server sends. The tab screen loads them when it
 * starts, before the list is shown. The test then shows the list fragment itself and taps its
 * first row. That row must open WebActivity with the record's title and load the record's link.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import JalraFen.GC9Gc9G9.entity.FourthListInfoBean;
import JalraFen.GC9Gc9G9.fragment.FourthFragment;
import android.app.Activity;
import app.AppRun;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The fourth list: the server's link records load when the tab screen starts; a row opens its link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FourthListJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void linksLoadAtStartAndOpenInWebPage() throws Exception {
        MainTabActivity tabs = AppRun.start();
        FourthFragment links = tabs.fourthFragment;
        // The list is filled as the tab screen starts, with no tab tapped, and must hold exactly
        // three records.
        assertTrue(AppRun.until(() -> links.items.size() == 3));
        StringBuilder titles = new StringBuilder();
        for (FourthListInfoBean link : links.items) {
            titles.append(link.inscription).append(", ");
        }
        // Titles are joined in list order, so this checks the order the server sent as well as the
        // content.
        assertEquals("Spring garden, Sea friends, Home sweet home, ", titles.toString());

        // no tab button shows this list: the test shows it in the tab screen's container
        tabs.getSupportFragmentManager().beginTransaction().hide(tabs.firstFragment).show(links).commitNow();
        // Waits until the recycler has bound a view for row 0, which the click below needs.
        assertTrue(DailyJobsTest.waitFor(() -> links.binding.dataRecyclerView.findViewHolderForAdapterPosition(0) != null));
        // The first row's texts start with the record's title and then the "Colour the flower"
        // text.
        assertTrue(AppRun.texts(links.binding.dataRecyclerView).startsWith("[Spring garden] [Colour the flower] "));
        links.binding.dataRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity web = AppRun.next(tabs);
        assertEquals(WebActivity.class, web.getClass());
        assertTrue(AppRun.texts(web.getWindow().getDecorView()).contains("[Spring garden]"));
        // The web view has to load the first record's networkConnection value exactly.
        assertEquals(links.items.get(0).networkConnection,
                Shadows.shadowOf(((WebActivity) web).binding.webView).getLastLoadedUrl());
    }
}
