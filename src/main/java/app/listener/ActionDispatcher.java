/*
 * Routes callbacks to one of several screens, choosing the behaviour by a kind code fixed at
 * construction. As an RxJava Consumer, accept casts the target and the emitted value by kind: kind
 * 0 refreshes a task list adapter, kind 1 fills one region of a preview picture, and any other
 * kind merges a page of records into a list screen. As a ResultCallback, onResult treats the
 * target as a FinishActivity and handles the save choice made in a share popup, asking for storage
 * permission and logging a download event. The target's runtime type must match the kind in use,
 * or the casts throw ClassCastException.
 */
package app.listener;

import app.coloring.ResultCallback;
import app.gallery.AdCallbackWrapper;
import app.gallery.BottomPopupCallback;
import app.gallery.PaintItemListener;
import app.gallery.ReviewDataListener;
import app.main.CloseBetaActivity;
import app.main.FinishActivity;
import app.review.EventParams;
import app.review.ImageSource;
import app.share2.ShareType;
import app.zoom.DaudPreviewView;
import app.zoom.SharePopupView;
import trackparams.ClickOrder;
import tracking.EventTracker;
import tracking.PageLoader;
import tracking.ResultForwarder;

import app.ui.adapter.FirstListAdapter;
import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.entity.FirstListBean;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import JalraFen.GC9Gc9G9.fragment.TaskFragment;

import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.subjacency.cpp.SubjacentFillFunc;

import io.reactivex.rxjava3.functions.Consumer;

import jalrafen.gc9gc9gg.databinding.ActivityCloseBetaBinding;

import java.util.List;

public final class ActionDispatcher implements Consumer, ResultCallback {
    // Selects which handler this instance acts as in accept()
    public final int kind;
    /**
     * Host object whose type depends on kind: TaskFragment for 0, DaudPreviewView for 1,
     * CloseBetaActivity for any other value; onResult always casts it to FinishActivity.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * A true bool is the video choice and false is the picture choice; each branch logs a button
     * click with its own code and then requests storage permission, and the analytics block at the
     * end runs for both branches without waiting for the permission result.
     */
    @Override
    public final void onResult(SharePopupView sharePopupView, Boolean bool) {
        FinishActivity finishActivity = (FinishActivity) this.target;
        int defaultState = FinishActivity.DEFAULT_STATE;
        // Calling getClass on the cast target throws NullPointerException here if the target is
        // null.
        finishActivity.getClass();
        if (bool.booleanValue()) {
            EventTracker eventTracker = EventTracker.getInstance();
            String str = finishActivity.sourcePage;
            eventTracker.reportDialogButtonClick("SaveView", "SaveVideo", str, "18");
            // Android 13 (API 33) and later ask for READ_MEDIA_IMAGES, while older releases ask
            // for the external storage read and write pair.
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionBuilder permissionRequest = PermissionX.init(finishActivity)
                        .permissions("android.permission.READ_MEDIA_IMAGES");
                // If the user must be told why, a settings dialog is shown; the grant result goes
                // to BottomPopupCallback together with the popup.
                permissionRequest.onExplainRequestReason((scope, deniedList) -> FinishActivity.showSettingsDialog(finishActivity, scope, deniedList));
                permissionRequest.request(new BottomPopupCallback(finishActivity, sharePopupView));
            } else {
                PermissionBuilder permissionRequest = PermissionX.init(finishActivity)
                        .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                permissionRequest.onExplainRequestReason(new PageLoader(finishActivity));
                permissionRequest.request(new ReviewDataListener(finishActivity, sharePopupView));
            }
        } else {
            EventTracker eventTracker2 = EventTracker.getInstance();
            String str2 = finishActivity.sourcePage;
            eventTracker2.reportDialogButtonClick("SaveView", "SaveImage", str2, "17");
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionBuilder permissionRequest = PermissionX.init(finishActivity)
                        .permissions("android.permission.READ_MEDIA_IMAGES");
                permissionRequest.onExplainRequestReason(new ResultForwarder(finishActivity));
                permissionRequest.request(new AdCallbackWrapper(finishActivity));
            } else {
                PermissionBuilder permissionRequest = PermissionX.init(finishActivity)
                        .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                permissionRequest.onExplainRequestReason(new PaintItemListener(finishActivity));
                permissionRequest.request(new androidx.core.view.inputmethod.GC9cCcccc_2(finishActivity));
            }
        }
        EventTracker eventTracker3 = EventTracker.getInstance();
        String tid = finishActivity.structure.getTid();
        // Video and picture saves are told apart in the event by the share type, true giving
        // ShareVideo.
        ShareType shareType = bool.booleanValue() ? ShareType.ShareVideo : ShareType.SharePic;
        eventTracker3.getClass();
        EventParams params = new EventParams();
        params.put("image_id", tid);
        params.put("source_page", eventTracker3.sourcePage.value);
        params.put("material_type", eventTracker3.materialType.value);
        // The flag is read before it is stored, so the first call for a tid reports first and
        // every later call reports other; for example, an unseen tid reads false and gives first,
        // and the stored true makes the next save give other.
        boolean alreadyDownloaded = SPUtils.getInstance("img_download").getBoolean(tid, false);
        SPStaticUtils.put(tid, true, SPUtils.getInstance("img_download"));
        ClickOrder clickOrder = ClickOrder.First;
        params.put("first_click", alreadyDownloaded ? "other" : "first");
        params.put("event_type", shareType.value);
        eventTracker3.logEvent("img_download", params.bundle);
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                TaskFragment taskFragment = (TaskFragment) this.target;
                Integer num = (Integer) obj;
                int defaultZero = TaskFragment.DEFAULT_ZERO;
                taskFragment.getClass();
                // A value of 1 redraws only the selected row; any other value rebuilds all rows.
                if (num.intValue() == 1) {
                    FirstListAdapter firstListAdapter = taskFragment.adapter;
                    firstListAdapter.notifyItemChanged(firstListAdapter.selectedPosition);
                    return;
                }
                LogUtils.d("refresh all");
                LogUtils.d("adapter.notifyAll");
                taskFragment.adapter.notifyDataSetChanged();
                return;
            case 1:
                DaudPreviewView daudPreviewView = (DaudPreviewView) this.target;
                DaudInfo daudInfo = (DaudInfo) obj;
                // The unfinished popup's dismissal clears loading and releases the picture under
                // the same lock; the regions the replay brings after that are left.
                synchronized (daudPreviewView) {
                    if (!daudPreviewView.loading) return;
                    int zeroMode = DaudPreviewView.ZERO_MODE;
                    daudPreviewView.getClass();
                    // The float rectangle is truncated to ints into the view's shared bounds
                    // array, which is then passed to the fill call; for example, a left edge of
                    // 10.7 becomes 10.
                    RectF derivationRect = daudInfo.getDerivationRectF();
                    int[] bounds = daudPreviewView.bounds;
                    bounds[0] = (int) derivationRect.left;
                    bounds[1] = (int) derivationRect.top;
                    bounds[2] = (int) derivationRect.right;
                    bounds[3] = (int) derivationRect.bottom;
                    // Color.parseColor throws IllegalArgumentException if the colour string is not
                    // in a format it accepts.
                    int parseColor = Color.parseColor(daudInfo.getColor());
                    int[] fillBounds = daudPreviewView.bounds;
                    int daudId = daudInfo.getDaudId();
                    ImageSource imageSource = daudPreviewView.baseData;
                    // Fills the region with this id using the three bitmaps of the base data; the
                    // 2048 and true arguments are passed as given.
                    SubjacentFillFunc.fillDaudByIndex(parseColor, fillBounds, daudId, 2048, true, imageSource.indexBitmap, imageSource.fillBitmap, imageSource.sourceBitmap);
                    // Invalidating the child view schedules a redraw so the new fill becomes
                    // visible.
                    daudPreviewView.daudView.invalidate();
                }
                return;
            default:
                // Any kind other than 0 and 1 handles one loaded page of records for the list
                // screen.
                CloseBetaActivity closeBetaActivity = (CloseBetaActivity) this.target;
                FirstListBean firstListBean = (FirstListBean) obj;
                int requestCode = CloseBetaActivity.REQUEST_CODE;
                ((ActivityCloseBetaBinding) closeBetaActivity.binding).contentLayout.setVisibility(0);
                // A null response, null records or an empty page adds nothing, but paging and the
                // empty state below are still updated.
                if (firstListBean != null && firstListBean.getRecords() != null && !firstListBean.getRecords().isEmpty()) {
                    List<FirstListInfoBean> records = firstListBean.getRecords();
                    // Page 1 replaces the accumulated items, so a refresh does not keep stale
                    // rows; later pages append.
                    if (closeBetaActivity.pageNumber == 1) {
                        closeBetaActivity.items.clear();
                    }
                    closeBetaActivity.items.addAll(records);
                    LogUtils.d("adapter.notifyAll");
                    closeBetaActivity.adapter.notifyDataSetChanged();
                }
                boolean lastPage = false;
                // Load-more is switched off when the current page number equals the folio in the
                // response; for example, page 3 with folio 3 disables it, while a null response
                // leaves it on.
                if (firstListBean != null && closeBetaActivity.pageNumber == firstListBean.getFolio()) {
                    lastPage = true;
                }
                closeBetaActivity.binding.dataRefreshLayout.setEnableLoadMore(!lastPage);
                ((ActivityCloseBetaBinding) closeBetaActivity.binding).dataRefreshLayout.finishRefresh();
                ((ActivityCloseBetaBinding) closeBetaActivity.binding).dataRefreshLayout.finishLoadMore();
                // The empty view depends on the accumulated list, not on this page, so an empty
                // later page keeps the earlier rows on screen.
                if (closeBetaActivity.items.isEmpty()) {
                    closeBetaActivity.binding.emptyButtonView.rootLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    closeBetaActivity.binding.emptyButtonView.rootLayout.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
