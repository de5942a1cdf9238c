/*
 * Drives the hidden staff tools end to end under Robolectric: each test reaches Backstage from the
 * launcher through the settings button and eleven divider taps, then works the review list, the
 * review editor, the beta list and the ad-test screen through their bindings. Assertions check
 * activity fields, bitmap pixels, logs, the clipboard and what the local server received. The
 * helpers chain: backstage feeds reviewList, reviewList feeds review, and tapRow, tap, pixel and
 * click act on the screens those return. AppRun supplies the started server, the activity launched
 * from a given one, and polling that pumps the main looper. SPUtils preferences and the server's
 * received list outlive a single test, so tests clear or snapshot them first.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flowerscapes.color.by.number.android.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.TreeSet;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import FileUtils.AppPaths;
import app.net.ApiConfig;
import app.review.ImageSource;
import app.zoom.ZoomImageView;
import app.share2.ShareFiles;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import org.robolectric.shadows.ShadowToast;
import server.AppServer;

import app.AppRun;
import device.DeviceIdUtils;

/** The hidden tools, each reached from the launcher through Settings and Backstage. */
@RunWith(RobolectricTestRunner.class)
public class ReviewToolJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class, before any activity makes a request to it.
        AppRun.server();
    }

    /** Launcher, tab screen, Settings, eleven taps on the divider: Backstage. */
    static BackstageActivity backstage() throws Exception {
        // Every helper begins with a fresh launcher-to-tab start, so each test works on its own
        // activity stack.
        MainTabActivity tab = AppRun.start();
        tab.binding.homeSettingButton.performClick();
        SettingActivity setting = (SettingActivity) AppRun.next(tab);
        // AndroidUtilCode keeps its preferences object across tests: a review list loaded in one
        // would let the first tap through
        SPUtils.getInstance().remove("gcWhiteList");
        // Ten taps open nothing; the null check below proves that no screen was started before the
        // eleventh tap.
        for (int i = 0; i < 10; i++) {
            setting.binding.dividerView.performClick();
        }
        assertEquals(null, AppRun.next(setting));
        setting.binding.dividerView.performClick();
        // The eleventh tap is the one that launches Backstage, returned as the activity started
        // from Settings.
        return (BackstageActivity) AppRun.next(setting);
    }

    private static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first clip item, so a copy must have happened first; with nothing
        // ever copied, getPrimaryClip gives null and this throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void backstageShowsAndCopiesTheIdAndOpensTheTools() throws Exception {
        BackstageActivity backstage = backstage();
        String id = DeviceIdUtils.getDeviceId();
        // The texts dump lists the visible texts as bracketed pieces in screen order, so the id
        // line, the Copy button and the two row titles must appear in exactly this sequence; the
        // same dump is the failure message.
        assertTrue(AppRun.texts(backstage.binding.getRoot()), AppRun.texts(backstage.binding.getRoot()).contains("[Id:" + id + "] [Copy] [Review] [Beta Test]"));
        backstage.binding.gc1Layout.performClick();
        // The id row and the Copy button both put the same device id on the clipboard.
        assertEquals(id, clip());
        backstage.binding.copyButton.performClick();
        assertEquals(id, clip());
        // The Beta Test row stays hidden until the title is long-pressed, and gc4Layout is only
        // tapped after that below.
        assertEquals(View.GONE, backstage.binding.gc4Layout.getVisibility());
        backstage.binding.gcNavStyle1.titleText.performLongClick();
        assertEquals(View.VISIBLE, backstage.binding.gc4Layout.getVisibility());
        backstage.binding.gc2Layout.performClick();
        // Each check reads the activity started by the tap just before it, so each row is shown to
        // open its own screen.
        assertTrue(AppRun.next(backstage) instanceof CheckActivity);
        backstage.binding.gc3Layout.performClick();
        assertTrue(AppRun.next(backstage) instanceof CloseBetaActivity);
        backstage.binding.gc4Layout.performClick();
        assertTrue(AppRun.next(backstage) instanceof BetaActivity);
        backstage.binding.gcNavStyle1.backButton.performClick();
        // finishing is checked rather than destroyed, since the back button's finish is seen
        // before the lifecycle has run.
        assertTrue(backstage.isFinishing());
    }

    /** Backstage's Review row: the review list. */
    static CheckActivity reviewList() throws Exception {
        BackstageActivity backstage = backstage();
        backstage.binding.gc2Layout.performClick();
        return (CheckActivity) AppRun.next(backstage);
    }

    private static void search(CheckActivity check, String taskId) {
        check.binding.inputEditText.setText(taskId);
        // Typing alone does not query: the open button sends whatever the field holds, so an
        // emptied field queries the unfiltered list.
        check.binding.openButton.performClick();
    }

    /** Taps the list's row, laid out as on a screen. */
    private static void tapRow(RecyclerView list, int position) {
        // Robolectric lays nothing out by itself: measuring and laying the list out at a 720 by
        // 1280 size binds its view holders, and without it findViewHolderForAdapterPosition
        // returns null and the click throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void reviewListLoadsSearchesRefreshesAndOpensThePicture() throws Exception {
        CheckActivity check = reviewList();
        // Nothing is loaded before the first search or refresh.
        assertTrue(check.items.isEmpty());
        search(check, "none");
        // A task id with no match on the server ends in the empty view, whose refresh button then
        // loads again.
        assertTrue(AppRun.until(() -> check.binding.emptyButtonView.rootLayout.getVisibility() == View.VISIBLE));
        check.binding.inputEditText.setText("");
        check.binding.emptyButtonView.refreshButton.performClick();
        // Refreshing with the field cleared loads the first page, which holds four rows.
        assertTrue(AppRun.until(() -> check.items.size() == 4));
        assertEquals(View.GONE, check.binding.emptyButtonView.rootLayout.getVisibility());
        // A successful load stores the gcWhiteList flag that backstage() removes before counting
        // its divider taps.
        assertTrue(SPUtils.getInstance().getBoolean("gcWhiteList"));
        // the second page is the last: then nothing more is loaded
        assertTrue(check.binding.dataRefreshLayout.autoLoadMore());
        // Loading is asynchronous and animated: each poll advances the main looper by 100 ms until
        // page two has arrived and the refresh layout is idle again.
        assertTrue(AppRun.until(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); return check.pageNumber == 2 && check.binding.dataRefreshLayout.getState() == RefreshState.None; }));
        // Page one's four rows plus page two's one make five.
        assertEquals(5, check.items.size());
        // autoLoadMore returns false once the layout has been told no more data exists.
        assertFalse("last page: nothing more to load", check.binding.dataRefreshLayout.autoLoadMore());
        // a search starts from the first page again
        search(check, "cat");
        // The searched id comes back as the only row, replacing the five rather than adding to
        // them.
        assertTrue(AppRun.until(() -> check.items.size() == 1));
        assertEquals("cat", check.items.get(0).getUniqueTid());
        check.binding.inputEditText.setText("");
        check.binding.dataRefreshLayout.autoRefresh();
        // autoRefresh goes back to page one, so the list returns to four rows, not five.
        assertTrue(AppRun.until(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); return check.items.size() == 4; }));
        tapRow(check.binding.dataRecyclerView, 1);
        assertTrue(AppRun.texts(check.binding.dataRecyclerView), AppRun.texts(check.binding.dataRecyclerView).contains("[sun] [Sun] [0] [Studio] [2024-02-05]"));
        ReviewActivity review = (ReviewActivity) AppRun.next(check);
        // The tapped row's bean reaches the editor as the GameInfo parcelable.
        assertEquals("sun", ((FirstListInfoBean) review.getIntent().getParcelableExtra("GameInfo")).getUniqueTid());
        // The paint view becomes visible only once the picture has loaded.
        assertTrue(AppRun.until(() -> review.binding.paintView.getVisibility() == View.VISIBLE));
        review.binding.backButton.performClick();
        assertTrue(AppRun.until(review::isFinishing));
        // the picture is kept: a second tap offers the unfinished picture first
        tapRow(check.binding.dataRecyclerView, 1);
        AppRun.pump(100);
        // No activity starts at once: the second tap shows a choice with Continue instead of
        // launching.
        assertEquals(null, AppRun.next(check));
        click(check, "Continue");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ReviewActivity again = (ReviewActivity) AppRun.next(check);
        // After Continue the editor gets the stored AmusementStructure under GameBean rather than
        // the list bean under GameInfo.
        assertEquals("sun", ((AmusementStructure) again.getIntent().getParcelableExtra("GameBean")).tid);
        check.binding.gcNavStyle1.backButton.performClick();
        assertTrue(check.isFinishing());
    }

    /** The review list's search for one picture, its row tapped: the review editor, loaded. */
    static ReviewActivity review(String tid) throws Exception {
        CheckActivity check = reviewList();
        search(check, tid);
        assertTrue(AppRun.until(() -> check.items.size() == 1));
        tapRow(check.binding.dataRecyclerView, 0);
        ReviewActivity review = (ReviewActivity) AppRun.next(check);
        // Both the paint view and the palette adapter must be ready before callers tap regions or
        // palette rows.
        assertTrue(AppRun.until(() -> review.binding.paintView.getVisibility() == View.VISIBLE && review.daudAdapter.getItemCount() > 0));
        // A further 200 ms of looper time lets work posted after the load run before the caller
        // acts.
        AppRun.pump(200);
        return review;
    }

    /** A tap (or two) on the screen over the region's centre. */
    private static void tap(ReviewActivity review, DaudInfo region, int taps) {
        float[] point = {region.getCenter().x, region.getCenter().y};
        // The region centre is in picture coordinates; the content view's canvas matrix maps it
        // into view coordinates, taking the current zoom and pan into account.
        review.binding.paintView.findContentView().canvasMatrix.mapPoints(point);
        // The touch goes to the whole activity window, so the status bar height is added to the
        // view's y.
        float y = point[1] + ShareFiles.statusBarHeight;
        for (int i = 0; i < taps; i++) {
            long time = SystemClock.uptimeMillis();
            // Each tap is a down, then an up 20 ms later, then 60 ms idle; two iterations follow
            // closely enough to be read as a double tap.
            review.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point[0], y, 0));
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            review.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, point[0], y, 0));
            ShadowLooper.idleMainLooper(60, TimeUnit.MILLISECONDS);
        }
        // A final 400 ms lets delayed tap handling and redraws finish before pixels are read.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    private static int pixel(ReviewActivity review, DaudInfo region) {
        // Samples the fill bitmap, which is in picture coordinates, at the region centre; the
        // float centre is truncated toward zero.
        return review.reviewState.fillBitmap.getPixel((int) region.getCenter().x, (int) region.getCenter().y);
    }

    @Test
    public void reviewEditorFillsRestoresExcludesJumpsUploadsAndResets() throws Exception {
        ReviewActivity review = review("cat");
        ImageSource state = review.reviewState;
        int banned = state.eraseDauds.size();
        // The cat picture holds two banned regions in its erase list.
        assertEquals(2, banned);
        // The palette shows one row per region.
        assertEquals(state.daudInfos.size(), review.daudAdapter.getItemCount());
        // palette: the second colour; its region is cleared, so the shading shows through
        tapRow(review.binding.colorPanelRecycler, 1);
        AppRun.pump(100);
        assertEquals(1, review.daudAdapter.selectedPosition);
        // The adapter's selected position and the state's selected index must move together.
        assertEquals(1, state.selectedIndex);
        DaudInfo region = state.daudInfos.get(1);
        assertEquals(Color.TRANSPARENT, pixel(review, region));
        // a tap fills and excludes it, a double tap restores it, a tap again
        tap(review, region, 1);
        // A single tap sets both flags at once and paints a colour that is not white.
        assertTrue(region.isFilled() && region.isExcluded());
        assertNotEquals(Color.WHITE, pixel(review, region));
        tap(review, region, 2);
        // The double tap clears both flags and paints the region white again.
        assertFalse(region.isFilled() || region.isExcluded());
        assertEquals(Color.WHITE, pixel(review, region));
        tap(review, region, 1);
        // The third tap re-excludes region, which is why it keeps its own colour in the upload
        // plan below.
        assertTrue(region.isExcluded());
        // jump buttons
        review.binding.jumpToBannedText.performClick();
        // Banned regions sit at the end of the list: with n items and two banned, the jump lands
        // on n - 2, the first banned one.
        assertEquals(state.items.size() - banned, review.daudAdapter.selectedPosition);
        review.binding.jumpToColorText.performClick();
        assertEquals(0, review.daudAdapter.selectedPosition);
        review.binding.jumpTo75Text.performClick();
        // Jump to colour and jump to 75 both land on position 0 for this picture.
        assertEquals(0, review.daudAdapter.selectedPosition);
        // one key: all but the last 75 and the banned excluded (here none), the banned painted #000001
        review.binding.oneKeyButton.performClick();
        AppRun.pump(100);
        DaudInfo tail = state.daudInfos.get(state.daudInfos.size() - 1);
        // The last region is a banned one, and one key leaves it not excluded.
        assertTrue(state.eraseDauds.contains(tail) && !tail.isExcluded());
        int black = pixel(review, tail);
        // Red and green must be 0 and blue at most 1, so the #000001 paint passes; the hex string
        // is the failure message.
        assertTrue(Integer.toHexString(black), Color.red(black) == 0 && Color.green(black) == 0 && Color.blue(black) <= 1);
        // a banned region tapped takes the typed erase colour and is excluded
        review.binding.jumpToBannedText.performClick();
        // eye is the first banned region, at index items.size() - banned.
        DaudInfo eye = state.daudInfos.get(state.items.size() - banned);
        // typed text that is no colour paints white, as a short one does; a double tap restores it
        review.binding.eraseColorEditText.setText("#GGGGGG");
        tap(review, eye, 1);
        // Text that does not parse as a colour paints white.
        assertEquals(Color.WHITE, pixel(review, eye));
        // The double tap restores eye before it is painted again with a valid colour.
        tap(review, eye, 2);
        review.binding.eraseColorEditText.setText("#000001");
        tap(review, eye, 1);
        assertTrue(eye.isExcluded());
        // With a valid typed colour the tap excludes eye and stores that exact text as its colour.
        assertEquals("#000001", eye.getColor());
        // upload, after its confirm: the excluded region keeps its colour, the erased one and the
        // rest go under 000001, once
        int before = AppServer.received.size();
        review.binding.uploadDaudListButton.performClick();
        // The upload starts only after Confirm in its dialog.
        click(review, "Confirm");
        assertTrue(AppRun.until(() -> AppServer.received.size() > before));
        JSONObject got = AppServer.received.get(before);
        assertEquals("upload", got.getString("call"));
        assertEquals("test.zip", got.getString("fileName"));
        // The zip's entry list must hold exactly these two names, in this order.
        assertEquals(Arrays.asList("details.json", "complete.png"), got.getJSONArray("files"));
        assertEquals(DeviceIdUtils.getDeviceId(), got.getString("deviceId"));
        assertEquals("cat", got.getString("taskColorId"));
        // The work folder is named after the picture's md5 under the gc folder of the app root.
        File folder = new File(AppPaths.getRootDir() + "/gc/" + review.structure.md5);
        assertTrue(new File(folder, "complete.png").length() > 0);
        // Every region other than the two tapped ones is collected as a string id; the TreeSet
        // sorts them as strings, so 10 comes before 9.
        TreeSet<String> others = new TreeSet<>();
        for (DaudInfo info : state.daudInfos) {
            if (info != region && info != eye) {
                others.add(String.valueOf(info.getDaudId()));
            }
        }
        // Excluded region first with its own target colour as six lower-case hex digits (the mask
        // drops alpha), a pipe, then eye and all others under #000001; for example region 3 with
        // target 0xFF12AB34, eye 7 and others 1 and 10 give 3#12ab34|7,1,10#000001.
        String plan = region.getDaudId() + String.format("#%06x|", region.getTargetColor() & 0xFFFFFF) + eye.getDaudId() + "," + String.join(",", others) + "#000001";
        assertEquals(plan, JSON.parseObject(new String(Files.readAllBytes(new File(folder, "details.json").toPath()), StandardCharsets.UTF_8)).getJSONArray("plans").getString(0));
        // The upload ends with a completion toast whose text is compared exactly.
        assertTrue(AppRun.until(() -> "上传完成。".equals(ShadowToast.getTextOfLatestToast())));
        // tip: zooms in on the selected colour's region
        review.binding.tipButton.performClick();
        // Two seconds of looper time let the zoom animation finish.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ZoomImageView content = review.binding.paintView.findContentView();
        // Tip zooms to twenty times the default fill scale, within 0.01.
        assertEquals(20 * content.getFillDefaultScale(), content.getFillScale(), 0.01f);
        // reset: the stored fills go and the screen opens the picture again from the start
        File frame = new File(ShareFiles.getPictureIntegrationDir(review.structure), "shared_0.png");
        // Filling wrote a shared frame into the picture's integration folder; reset must delete
        // it.
        assertTrue(frame.exists());
        review.binding.resetButton.performClick();
        assertTrue(AppRun.until(review::isDestroyed));
        // The reset destroys this editor and a new ReviewActivity is found among the resumed
        // activities.
        ReviewActivity again = (ReviewActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a instanceof ReviewActivity).findFirst().get();
        assertTrue(AppRun.until(() -> again.binding.paintView.getVisibility() == View.VISIBLE && again.reviewState != null));
        assertFalse(frame.exists());
        // The reopened picture starts with no stored pictures and with every region neither filled
        // nor excluded.
        assertEquals(0, again.binding.paintView.pictureCount);
        for (DaudInfo info : again.reviewState.daudInfos) {
            assertFalse(info.isFilled() || info.isExcluded());
        }
    }

    @Test
    public void betaListLoadsRetriesRefreshesAndOpensThePicture() throws Exception {
        BackstageActivity backstage = backstage();
        // the first load finds no server: the retry view shows; with the server back, retry loads
        String server = ApiConfig.baseUrl;
        // Port 0 takes a free port, and closing the socket at once leaves a port that refuses
        // connections, so the first load fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            ApiConfig.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        backstage.binding.gc3Layout.performClick();
        CloseBetaActivity beta = (CloseBetaActivity) AppRun.next(backstage);
        // The failed load shows the empty view, whose refresh button retries.
        assertTrue(AppRun.until(() -> beta.binding.emptyButtonView.rootLayout.getVisibility() == View.VISIBLE));
        ApiConfig.baseUrl = server;
        beta.binding.emptyButtonView.refreshButton.performClick();
        assertTrue(AppRun.until(() -> beta.items.size() == 4));
        assertEquals(View.GONE, beta.binding.emptyButtonView.rootLayout.getVisibility());
        // Paging matches the review list: four rows, then one on page two, which is the last.
        assertTrue(beta.binding.dataRefreshLayout.autoLoadMore());
        assertTrue(AppRun.until(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); return beta.pageNumber == 2 && beta.binding.dataRefreshLayout.getState() == RefreshState.None; }));
        assertEquals(5, beta.items.size());
        assertFalse("last page: nothing more to load", beta.binding.dataRefreshLayout.autoLoadMore());
        assertTrue(beta.binding.dataRefreshLayout.autoRefresh());
        // autoRefresh goes back to page one, so four rows remain.
        assertTrue(AppRun.until(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); return beta.pageNumber == 1 && beta.binding.dataRefreshLayout.getState() == RefreshState.None; }));
        assertEquals(4, beta.items.size());
        tapRow(beta.binding.dataRecyclerView, 2);
        // The list's texts must include the title of row 2.
        assertTrue(AppRun.texts(beta.binding.dataRecyclerView).contains("[" + beta.items.get(2).getAppellation() + "]"));
        PaintActivity paint = (PaintActivity) AppRun.next(beta);
        // Beta rows open the painting screen, not the review editor, passing the row's bean as
        // GameInfo.
        assertEquals(beta.items.get(2).getUniqueTid(), ((FirstListInfoBean) paint.getIntent().getParcelableExtra("GameInfo")).getUniqueTid());
        beta.binding.gcNavStyle1.backButton.performClick();
        assertTrue(beta.isFinishing());
    }

    /** Clicks the visible view under the activity's window that shows the text. */
    static void click(Activity activity, String text) {
        // Only the activity's decor tree is searched; when nothing matches, the assertion message
        // dumps every visible text in it.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + AppRun.texts(activity.getWindow().getDecorView()), view);
        view.performClick();
    }

    private static View find(View view, String text) {
        // An invisible view hides its whole subtree, so matches under it are never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters of the shown CharSequence, so styled text still
        // matches a plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are visited last to first, so among overlapping siblings the one drawn on
            // top wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void adTestCallsTheAdStandInAndLogsItsAnswers() throws Exception {
        BackstageActivity backstage = backstage();
        backstage.binding.gcNavStyle1.titleText.performLongClick();
        // The Beta Test row must be revealed by the title long-press before it can be tapped.
        backstage.binding.gc4Layout.performClick();
        BetaActivity beta = (BetaActivity) AppRun.next(backstage);
        // Logging is switched off first so that button4 is seen to switch it on and persist it
        // under gcLogSwitch.
        LogUtils.getConfig().setLogSwitch(false);
        beta.binding.button4.performClick();
        assertTrue(LogUtils.getConfig().isLogSwitch());
        assertTrue(SPUtils.getInstance().getBoolean("gcLogSwitch"));
        // Each button reads its own field: the key for initialising, then the banner unit and the
        // rewarded unit.
        beta.binding.editText1.setText("sdk-key");
        beta.binding.button1.performClick();
        beta.binding.editText2.setText("banner-unit");
        beta.binding.button2.performClick();
        beta.binding.editText3.setText("rewarded-unit");
        beta.binding.button3.performClick();
        beta.binding.button3.performLongClick();
        AppRun.pump(100);
        // All log messages are joined so the checks can find substrings whatever the tag.
        String log = ShadowLog.getLogs().stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        assertTrue(log.contains("AppLovin SDK initialized"));
        // Both units answer with error code 204 and No Fill.
        assertTrue(log.contains("adUnitId:banner-unit,errorCode:204,errorMsg:No Fill"));
        assertTrue(log.contains("adUnitId:rewarded-unit,errorCode:204,errorMsg:No Fill"));
        // The banner view is attached once, as the only child of the fl_1 container.
        assertEquals(1, ((ViewGroup) beta.findViewById(R.id.fl_1)).getChildCount());
        // After button3's click and long press the screen's retry count stands at 1.
        assertEquals(1, beta.retryCount);
    }
}
