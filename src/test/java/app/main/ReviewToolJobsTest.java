package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.app.Activity;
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

import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import app.AppRun;
import device.DeviceIdUtils;

/** Issue 15: the hidden tools, each reached from the launcher through Settings and Backstage. */
@RunWith(RobolectricTestRunner.class)
public class ReviewToolJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    /** Launcher, tab screen, Settings, eleven taps on the divider: Backstage. */
    static BackstageActivity backstage() throws Exception {
        MainTabActivity tab = AppRun.start();
        tab.binding.homeSettingButton.performClick();
        SettingActivity setting = (SettingActivity) AppRun.next(tab);
        for (int i = 0; i < 10; i++) {
            setting.binding.dividerView.performClick();
        }
        assertEquals(null, AppRun.next(setting));
        setting.binding.dividerView.performClick();
        return (BackstageActivity) AppRun.next(setting);
    }

    private static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void backstageShowsAndCopiesTheIdAndOpensTheTools() throws Exception {
        BackstageActivity backstage = backstage();
        String id = DeviceIdUtils.getDeviceId();
        assertTrue(AppRun.texts(backstage.binding.getRoot()), AppRun.texts(backstage.binding.getRoot()).contains("[Id:" + id + "] [Copy] [Review] [Beta Test]"));
        backstage.binding.gc1Layout.performClick();
        assertEquals(id, clip());
        backstage.binding.copyButton.performClick();
        assertEquals(id, clip());
        assertEquals(View.GONE, backstage.binding.gc4Layout.getVisibility());
        backstage.binding.gcNavStyle1.titleText.performLongClick();
        assertEquals(View.VISIBLE, backstage.binding.gc4Layout.getVisibility());
        backstage.binding.gc2Layout.performClick();
        assertTrue(AppRun.next(backstage) instanceof CheckActivity);
        backstage.binding.gc3Layout.performClick();
        assertTrue(AppRun.next(backstage) instanceof CloseBetaActivity);
        backstage.binding.gc4Layout.performClick();
        assertTrue(AppRun.next(backstage) instanceof BetaActivity);
    }

    /** Backstage's Review row: the review list. */
    static CheckActivity reviewList() throws Exception {
        BackstageActivity backstage = backstage();
        backstage.binding.gc2Layout.performClick();
        return (CheckActivity) AppRun.next(backstage);
    }

    private static void search(CheckActivity check, String taskId) {
        check.binding.inputEditText.setText(taskId);
        check.binding.openButton.performClick();
    }

    /** Taps the list's row, laid out as on a screen. */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void reviewListLoadsSearchesRefreshesAndOpensThePicture() throws Exception {
        CheckActivity check = reviewList();
        assertTrue(check.items.isEmpty());
        search(check, "none");
        assertTrue(AppRun.until(() -> check.binding.emptyButtonView.rootLayout.getVisibility() == View.VISIBLE));
        check.binding.inputEditText.setText("");
        check.binding.emptyButtonView.refreshButton.performClick();
        assertTrue(AppRun.until(() -> check.items.size() == 5));
        assertEquals(View.GONE, check.binding.emptyButtonView.rootLayout.getVisibility());
        assertFalse("one page: nothing more to load", check.binding.dataRefreshLayout.autoLoadMore());
        // past the last page nothing is added
        check.binding.dataRefreshLayout.setEnableLoadMore(true);
        assertTrue(check.binding.dataRefreshLayout.autoLoadMore());
        assertTrue(AppRun.until(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); return check.pageNumber == 2 && check.binding.dataRefreshLayout.getState() == RefreshState.None; }));
        assertEquals(5, check.items.size());
        // a search starts from the first page again
        search(check, "cat");
        assertTrue(AppRun.until(() -> check.items.size() == 1));
        assertEquals("cat", check.items.get(0).getUniqueTid());
        check.binding.inputEditText.setText("");
        check.binding.dataRefreshLayout.autoRefresh();
        assertTrue(AppRun.until(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); return check.items.size() == 5; }));
        tapRow(check.binding.dataRecyclerView, 1);
        ReviewActivity review = (ReviewActivity) AppRun.next(check);
        assertEquals("sun", ((FirstListInfoBean) review.getIntent().getParcelableExtra("GameInfo")).getUniqueTid());
        assertTrue(AppRun.until(() -> review.binding.paintView.getVisibility() == View.VISIBLE));
        // the picture is kept: a second tap offers the unfinished picture first
        tapRow(check.binding.dataRecyclerView, 1);
        AppRun.pump(100);
        assertEquals(null, AppRun.next(check));
        click(check, "Continue");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ReviewActivity again = (ReviewActivity) AppRun.next(check);
        assertEquals("sun", ((AmusementStructure) again.getIntent().getParcelableExtra("GameBean")).tid);
    }

    /** Clicks the visible view under the activity's window that shows the text. */
    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + AppRun.texts(activity.getWindow().getDecorView()), view);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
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
        backstage.binding.gc4Layout.performClick();
        BetaActivity beta = (BetaActivity) AppRun.next(backstage);
        LogUtils.getConfig().setLogSwitch(false);
        beta.binding.button4.performClick();
        assertTrue(LogUtils.getConfig().isLogSwitch());
        assertTrue(SPUtils.getInstance().getBoolean("gcLogSwitch"));
        beta.binding.editText1.setText("sdk-key");
        beta.binding.button1.performClick();
        beta.binding.editText2.setText("banner-unit");
        beta.binding.button2.performClick();
        beta.binding.editText3.setText("rewarded-unit");
        beta.binding.button3.performClick();
        beta.binding.button3.performLongClick();
        AppRun.pump(100);
        String log = ShadowLog.getLogs().stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        assertTrue(log.contains("AppLovin SDK initialized"));
        assertTrue(log.contains("adUnitId:banner-unit,errorCode:204,errorMsg:No Fill"));
        assertTrue(log.contains("adUnitId:rewarded-unit,errorCode:204,errorMsg:No Fill"));
        assertEquals(1, ((ViewGroup) beta.findViewById(R.id.fl_1)).getChildCount());
        assertEquals(1, beta.retryCount);
    }
}
