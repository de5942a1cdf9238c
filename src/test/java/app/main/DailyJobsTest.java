/*
 * Drives the app's Daily tab against the test server, which starts once per class, with every test
 * beginning as a new install. The first test walks the whole journey. An unreachable address gives
 * the empty view, and the refresh button then loads the list. Load-more pages until the server
 * turns it off, and a refresh brings back the same rows. Taps open PaintActivity for the right
 * pictures, and the settings icon opens SettingActivity. The second test feeds a hand-made page
 * straight to RecordListConsumer.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import JalraFen.GC9Gc9G9.entity.FirstListBean;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import JalraFen.GC9Gc9G9.fragment.SecondFragment;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.AppRun;
import app.listener.RecordListConsumer;
import app.net.ApiConfig;
import app.ui.adapter.DailyTaskAdapter;
import com.alibaba.fastjson.JSON;
import com.colorapp.splash.SplashActivity;
import com.flowerscapes.color.by.number.android.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import jalrafen.gc9gc9gg.databinding.ItemDailyTaskBigBinding;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The Daily tab: the server's pictures by month, retry, refresh, load-more, a tap to paint, the settings icon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    /** Starts as a new install: rows painted by an earlier test would make a tap open the unfinished popup. */
    @Before
    public void noPaintings() {
        AppRun.newInstall();
    }

    /** Waits while the main looper's clock moves on, so that delayed and animated steps run too. */
    static boolean waitFor(BooleanSupplier condition) {
        return AppRun.until(() -> {
            // Idling comes before the check, so the condition sees the state after pending and
            // newly due messages have run.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    static boolean settled(SecondFragment daily) {
        // The state returns to None once neither a refresh nor a load-more is in progress.
        return daily.binding.refreshLayout.getState() == RefreshState.None;
    }

    /** Each row as view type and picture id, or month for a header. */
    static String rows(SecondFragment daily) {
        StringBuilder rows = new StringBuilder();
        for (Object row : daily.items) {
            FirstListInfoBean bean = (FirstListInfoBean) row;
            // A viewGenre of 2 marks a month header, which prints its timeBrand. Other rows print
            // their tid, for example 1cat for a card or 3house for the big card.
            rows.append(bean.viewGenre).append(bean.viewGenre == 2 ? bean.timeBrand : bean.uniqueTid).append(' ');
        }
        return rows.toString();
    }

    @Test
    public void dailyListByMonthRetryRefreshAndTaps() throws Exception {
        // The splash screen runs while the server can be reached, so the home config loads. Only
        // the tab screen's own requests see the dead address.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.until(splash::isFinishing);
        String server = ApiConfig.baseUrl;
        ApiConfig.baseUrl = "http://127.0.0.1:1/"; // the server is out of reach when the tab screen starts
        MainTabActivity tabs = (MainTabActivity) AppRun.next(splash);
        tabs.binding.secondGradientButton.performClick();
        SecondFragment daily = tabs.secondFragment;
        View empty = daily.binding.emptyButtonBinding.rootLayout;
        // The empty view appears once the Daily list request fails.
        assertTrue(waitFor(() -> empty.getVisibility() == View.VISIBLE));

        // The address is restored first, so the refresh button's repeat of the same request is now
        // answered.
        ApiConfig.baseUrl = server;
        daily.binding.emptyButtonBinding.refreshButton.performClick();
        assertTrue(waitFor(() -> !daily.items.isEmpty() && settled(daily)));
        assertEquals(View.GONE, empty.getVisibility());
        String pageOne = rows(daily);
        // load-more, as at the list's end, until the server's last page turns it off
        while (daily.binding.refreshLayout.autoLoadMore()) {
            // autoLoadMore returns false once load-more is off, which ends the loop. Each true
            // waits for that page to settle.
            assertTrue(waitFor(() -> settled(daily)));
        }
        // newest first; April's header is the title, the first record a big card; one header per later month
        assertEquals("3house 1cat 22024-03-01 1flower 22024-02-01 1sun 22024-01-01 1fish ", rows(daily));
        assertEquals("April", daily.binding.infoText.getText().toString());
        // the big card shows the server's thumbnail (not the placeholder) over its coloured picture
        assertTrue(waitFor(() -> daily.binding.recyclerView.findViewHolderForAdapterPosition(0) != null));
        ItemDailyTaskBigBinding big = ((DailyTaskAdapter.ItemBigVH) daily.binding.recyclerView.findViewHolderForAdapterPosition(0)).getBinding();
        // The placeholder's width is the reference. The wait ends when the thumbnail's drawable
        // has a different width and the background image has a drawable.
        int placeholder = tabs.getDrawable(R.mipmap.icon_default).getIntrinsicWidth();
        assertTrue(waitFor(() -> big.thumbImage.getDrawable().getIntrinsicWidth() != placeholder && big.thumbBgImage.getDrawable() != null));

        // Keeping the first item object shows that the refresh put new objects in place. rows()
        // shows that the list is back to exactly page one.
        Object first = daily.items.get(0);
        assertTrue(daily.binding.refreshLayout.autoRefresh());
        assertTrue(waitFor(() -> daily.items.get(0) != first && settled(daily)));
        assertEquals(pageOne, rows(daily));

        // Tapping the big card starts PaintActivity from the tab activity, and the bean travels as
        // the GameInfo extra.
        daily.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent paint = Shadows.shadowOf(tabs).getNextStartedActivity();
        assertEquals(PaintActivity.class.getName(), paint.getComponent().getClassName());
        assertEquals("house", ((FirstListInfoBean) paint.getParcelableExtra("GameInfo")).uniqueTid);
        // Scrolling binds row 1 before it is clicked. Scrolling on to row 2 brings the March
        // header into view.
        daily.binding.recyclerView.scrollToPosition(1);
        assertTrue(waitFor(() -> daily.binding.recyclerView.findViewHolderForAdapterPosition(1) != null));
        daily.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("cat", ((FirstListInfoBean) Shadows.shadowOf(tabs).getNextStartedActivity().getParcelableExtra("GameInfo")).uniqueTid);
        daily.binding.recyclerView.scrollToPosition(2);
        assertTrue(waitFor(() -> AppRun.texts(daily.binding.recyclerView).contains("[March]")));

        // The settings icon passes Daily as source_page.
        daily.binding.iconImage.performClick();
        Activity settings = AppRun.next(tabs);
        assertEquals(SettingActivity.class, settings.getClass());
        assertEquals("Daily", settings.getIntent().getStringExtra("source_page"));
    }

    /** A later page is sorted by date and goes on from the months already shown, with no second big card. */
    @Test
    public void laterPageContinuesTheMonths() throws Exception {
        MainTabActivity tabs = AppRun.start();
        SecondFragment daily = tabs.secondFragment;
        assertTrue(waitFor(() -> !daily.items.isEmpty()));
        String shown = rows(daily);
        // Raising pageIndex makes the consumer treat the page as a later page that goes on from
        // the shown rows.
        daily.pageIndex++;
        // Sorted newest first, b (February 2024) comes before c (20 December) and a (5 December).
        // b continues without a header of its own, and December gets one header before c and a.
        // All three are plain cards, type 1.
        FirstListBean page = JSON.parseObject("{\"page\":9,\"records\":[{\"tid\":\"a\",\"date\":\"2023-12-05\"},"
                + "{\"tid\":\"b\",\"date\":\"2024-02-02\"},{\"tid\":\"c\",\"date\":\"2023-12-20\"}]}", FirstListBean.class);
        new RecordListConsumer(daily).accept(page);
        assertEquals(shown + "1b 22023-12-01 1c 1a ", rows(daily));
        // The title stays April, because a later page does not change it.
        assertEquals("April", daily.binding.infoText.getText().toString());
    }
}
