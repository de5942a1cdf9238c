/*
 * Runs a color-by-number painting screen. launch() records click tracking, then either offers a
 * saved structure through an unfinished-work popup, opens it directly, or opens a list item to be
 * loaded. initData() wires the color panel, subscribes to pictureLoaded on the main thread, and
 * either sets up a saved structure at once or hands the list item and a StructureLoadCallback to
 * the download view. setupStructure() starts a dedicated Save thread for the paint view's writes.
 * dispatchTouchEvent() sends gestures that start over the canvas straight to the paint view.
 * onDestroy() reports exit progress, disposes subscriptions and stops the Save thread.
 */
package app.main;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.gallery.ImageSessionCallback;
import app.gallery.ColorFillListener;
import app.gallery.ActionClickListener;
import app.gallery.BetaActionClickListener;
import app.gallery.PaintAdapterListener;
import app.gallery.PaintItemListener;
import app.gallery.HintClickListener;
import app.gallery.PaintClickListener;
import app.gallery.LongValueConsumer;

import tracking.AmusementCache;
import tracking.AppCacheHolder;
import tracking.EventTracker;
import tracking.ProgressCounter;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.functions.Functions;

import lifecycle.LifecycleBinder;


import io.reactivex.rxjava3.schedulers.Schedulers;


import app.ui.adapter.FlowerDaudAdapter;
import coloring.core.base.BaseActivity;
import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import app.review.ImageSource;

import app.animation.PopupHelper;

import app.zoom.FillView;

import app.coloring.OverlayImageWriter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.gallery.StructureLoadCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.gallery.AmusementCallback;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;

import trackparams.ClickOrder;
import trackparams.MaterialKind;
import trackparams.PageSource;
import trackparams.ExitType;
import app.share2.ShareFiles;

import com.blankj.utilcode.util.CollectionUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.flowerscapes.color.by.number.android.R;
import com.lxj.xpopup.impl.LoadingPopupView;

import jalrafen.gc9gc9gg.databinding.ActivityPaintBinding;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class PaintActivity extends BaseActivity<ActivityPaintBinding> {
    /**
     * Static, so launch() can hand these to the next instance without intent extras; all instances
     * share them and the latest launch wins.
     */
    public static PageSource source = PageSource.Gallery;
    public static MaterialKind colorMode = MaterialKind.Normal;
    public ImageSource dataLoader;
    /**
     * Observed on the main thread from initData; as a PublishSubject it does not replay values
     * emitted before that subscription.
     */
    public final PublishSubject<Boolean> pictureLoaded = PublishSubject.create();
    /**
     * Every entry is disposed in onDestroy.
     */
    public final ArrayList<Disposable> disposables = new ArrayList<>();
    /**
     * The interval timer from launchCancelDisposable, disposed when restarted and in onDestroy.
     */
    public Disposable subscription;
    /**
     * True when this tid had already been opened for coloring, read from the img_color_start
     * preferences before they are marked.
     */
    public boolean colorStarted = false;
    /**
     * Chooses Finish rather than Back as the exit type reported in onDestroy.
     */
    public boolean finished = false;
    public String currentTid;
    public AmusementStructure structure;
    public FlowerDaudAdapter flowerAdapter;
    public LoadingPopupView loadingPopup;
    public ImageSessionCallback eventListener;
    public HandlerThread saveThread;
    /**
     * Set on ACTION_DOWN and kept for the rest of the gesture so later events follow the same
     * route; cleared on UP or CANCEL.
     */
    public boolean touchingPaint;

    /**
     * If the repository holds a structure for the tid and the cache also has a record for it, a
     * popup asks about the unfinished work; a stored structure alone is sent as GameBean, and an
     * unknown tid sends the list item as GameInfo.
     */
    public static void launch(Context context, FirstListInfoBean firstListDraw, PageSource source, MaterialKind mode) {
        PaintActivity.source = source;
        PaintActivity.colorMode = mode;
        EventTracker tracker = EventTracker.getInstance();
        String tid = firstListDraw.getUniqueTid();
        // The flag is read before it is written, so only the very first click on a tid reports
        // ClickOrder.First; reversing the two lines would always report Other.
        boolean clicked = SPUtils.getInstance("img_click").getBoolean(tid, false);
        SPStaticUtils.put(tid, true, SPUtils.getInstance("img_click"));
        tracker.reportImageClick(firstListDraw.getUniqueTid(), source, mode,
                clicked ? ClickOrder.Other : ClickOrder.First);
        AmusementStructure saved = AmusementCache.AmusementHolder.INSTANCE.repository.findByTid(firstListDraw.getUniqueTid());
        if (saved != null) {
            if (AppCacheHolder.RoomHolder.INSTANCE.cache.findDaudByTaskId(firstListDraw.getUniqueTid()) != null) {
                PopupHelper.showUnfinished(context, PaintActivity.source, saved, new AmusementCallback(context));
            } else {
                Intent intent = new Intent(context, PaintActivity.class);
                intent.putExtra("GameBean", saved);
                context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(context, PaintActivity.class);
            intent.putExtra("GameInfo", firstListDraw);
            context.startActivity(intent);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_paint;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        flowerAdapter = new FlowerDaudAdapter();
        flowerAdapter.newMatrix = new float[3];
        flowerAdapter.listener = new PaintAdapterListener(this);
        flowerAdapter.setOnItemClickListener(new PaintItemListener(this));
        binding.colorPanelRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.colorPanelRecycler.setAdapter(flowerAdapter);
        // Removing the animator stops the default change animation when a swatch is rebound.
        binding.colorPanelRecycler.setItemAnimator(null);
        Observable<Boolean> draftCache = pictureLoaded.observeOn(AndroidSchedulers.mainThread());
        Disposable loadDisposable = LifecycleBinder.of(this)
                .bind(draftCache)
                .subscribe(new androidx.core.view.inputmethod.GC9cCcccc_2(this), Functions.ON_ERROR_MISSING);
        // Kept in the list so onDestroy disposes it along with the other subscriptions.
        disposables.add(loadDisposable);

        //是游戏
        Intent intent = getIntent();
        // With no intent nothing is set up: no listeners and no app status callback.
        if (intent != null) {
            Parcelable gameBean = intent.getParcelableExtra("GameBean");
            if (gameBean instanceof AmusementStructure) {
                AmusementStructure amusementStructure = (AmusementStructure) gameBean;
                // The structure is already stored, so the three timing marks are taken back to
                // back and the download view is hidden.
                EventTracker.getInstance().loadBeginTime = System.currentTimeMillis();
                LogUtils.d(String.format("事件：%s", "开始下载"));
                EventTracker.getInstance().elapsedTime = System.currentTimeMillis();
                LogUtils.d(String.format("事件：%s", "下载完成"));
                EventTracker.getInstance().lastRequestTime = System.currentTimeMillis();
                LogUtils.d(String.format("事件：%s", "解压缩完成"));
                binding.downloadView.setVisibility(View.GONE);
                loadingPopup = PopupHelper.showLoading(this);
                setupStructure(amusementStructure);
            } else {
                //是图稿
                Parcelable gameInfo = intent.getParcelableExtra("GameInfo");
                if (gameInfo instanceof FirstListInfoBean) {
                    FirstListInfoBean firstListDraw = (FirstListInfoBean) gameInfo;
                    EventTracker.getInstance().loadBeginTime = System.currentTimeMillis();
                    LogUtils.d(String.format("事件：%s", "开始下载"));
                    // The download view fetches or reuses the artwork and reports through
                    // StructureLoadCallback.
                    binding.downloadView.loadOrDownload(firstListDraw, new StructureLoadCallback(this));
                } else {
                    // Neither extra matched, so the method returns before the canvas and button
                    // listeners and the app status listener are attached.
                    return;
                }
            }

            binding.paintView.setListener(new ColorFillListener(this));
            binding.tipButton.setOnClickListener(new HintClickListener(this, 0));
            binding.backButton.setOnClickListener(new BetaActionClickListener(this, 0));
            binding.resetButton.setOnClickListener(new ActionClickListener(this, 0));
            binding.oneKeyButton.setOnClickListener(new PaintClickListener(this, 0));

            // Held in a field so onDestroy unregisters the same instance.
            eventListener = new ImageSessionCallback(this);
            AppUtils.registerAppStatusChangedListener(eventListener);
        }
    }

    // Restarts a timer that fires immediately and then every 3 minutes
    public final void launchCancelDisposable() {
        // Disposing the previous timer first leaves only one interval running however often this
        // is called.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // Ticks arrive on the computation scheduler, so LongValueConsumer runs off the main
        // thread, receiving 0, 1, 2 and so on.
        Observable<Long> timer = Observable.interval(0L, 3L, TimeUnit.MINUTES, Schedulers.computation());
        subscription = timer.subscribe(new LongValueConsumer(this));
    }

    /**
     * Gives the paint view a Handler on a new Save thread whose messages go to OverlayImageWriter,
     * so writes run off the main thread. A structure with id 0 is replaced by the repository copy
     * with the same tid before its tid and the color-start flag are read.
     */
    public final void setupStructure(AmusementStructure structure) {
        saveThread = new HandlerThread("Save");
        saveThread.start();
        FillView paintView = binding.paintView;
        paintView.saveHandler = new Handler(saveThread.getLooper(), new OverlayImageWriter(paintView));
        if (structure.getId() == 0) {
            structure = AmusementCache.AmusementHolder.INSTANCE.repository.findByTid(structure.tid);
        }
        this.structure = structure;
        currentTid = this.structure.getTid();
        // Read before write, as with the click flag: colorStarted is true only from the second
        // opening of this tid.
        colorStarted = SPUtils.getInstance("img_color_start").getBoolean(currentTid, false);
        SPStaticUtils.put(currentTid, true, SPUtils.getInstance("img_color_start"));
        // Posted to the save handler, so this task runs on the Save thread after the structure
        // fields are set.
        binding.paintView.getSaveHandler().post(new androidx.appcompat.app.c9cGGG_2(this, 2));
    }

    // Touch y is shifted by the status bar height to match view coordinates
    public final boolean isTouchInside(MotionEvent ev, ImageView view) {
        float x = ev.getX();
        float y = ev.getY() - ShareFiles.statusBarHeight;
        return view.getLeft() <= x && x <= view.getRight() &&
                view.getTop() <= y && y <= view.getBottom();
    }

    // 核心方法：触摸点在画布内时由画布处理触摸事件
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY() - ShareFiles.statusBarHeight;

        int action = ev.getActionMasked();
        switch (action) {
            // Only the right and bottom bounds are tested: with a 1080x1500 canvas, a 60 px status
            // bar and raw y 1400, y becomes 1340, which is within 1500, so the gesture goes to the
            // canvas.
            case MotionEvent.ACTION_DOWN:
                //画布大小
                touchingPaint = x <= binding.paintView.getMeasuredWidth()
                        && y <= binding.paintView.getMeasuredHeight();
                // The buttons lie over the canvas, so a down on one fires its click here and
                // returns false; clearing touchingPaint sends the rest of that gesture down the
                // super path.
                if (touchingPaint) {
                    if (isTouchInside(ev, binding.backButton)) {
                        binding.backButton.performClick();
                        touchingPaint = false;
                        return false;
                    } else if (isTouchInside(ev, binding.tipButton)) {
                        binding.tipButton.performClick();
                        touchingPaint = false;
                        return false;
                    } else if (isTouchInside(ev, binding.resetButton)) {
                        binding.resetButton.performClick();
                        touchingPaint = false;
                        return false;
                    } else if (isTouchInside(ev, binding.oneKeyButton)) {
                        binding.oneKeyButton.performClick();
                        touchingPaint = false;
                        return false;
                    }
                    // A down on the canvas outside the buttons goes to the paint view, and its
                    // result is returned.
                    return binding.paintView.onTouchEvent(ev);
                }
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                //多指
                if (touchingPaint) {
                    return binding.paintView.onTouchEvent(ev);
                }
            // Also reached by fall-through from the pointer cases when touchingPaint is false; the
            // check fails again and the event goes to super.
            case MotionEvent.ACTION_MOVE:
                if (touchingPaint) { // 只有之前标记过，才拦截后续事件
                    return binding.paintView.onTouchEvent(ev);
                }
                return super.dispatchTouchEvent(ev);
            // The flag is reset before forwarding, so the final UP or CANCEL still reaches the
            // paint view while the next gesture is decided on its own ACTION_DOWN.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchingPaint) { // 只有之前被拦截过，才拦截后续事件
                    touchingPaint = false; // 重置标记
                    return binding.paintView.onTouchEvent(ev);
                }
                return super.dispatchTouchEvent(ev);
            default:
                // 其他事件默认交给父类处理
                return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public final void finish() {
        // The shared progress counter is set to 1 on every finish, before the activity is torn
        // down.
        ProgressCounter.CounterHolder.INSTANCE.setProgress(1);
        super.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the 3-minute timer so its consumer no longer runs after the screen is gone.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        EventTracker.getInstance().saveElapsedTime();
        EventTracker.getInstance().saveCompletionTime();
        // Failures in computing or reporting progress are only logged, so the cleanup below still
        // runs.
        try {
            // Integer percentage that truncates, so 7 filled of 30 gives 700 / 30 = 23; it is 0
            // when there is no loader or either list is empty, so the division never sees a zero
            // size.
            int process = dataLoader != null && !CollectionUtils.isEmpty(dataLoader.filledList) && !CollectionUtils.isEmpty(dataLoader.allList) ?
                    100 * dataLoader.filledList.size() / dataLoader.allList.size() : 0;
            EventTracker.getInstance().reportImageExit(currentTid, process, finished ? ExitType.Finish : ExitType.Back);
        } catch (Exception e) {
            LogUtils.d(e);
        }
        AppUtils.unregisterAppStatusChangedListener(eventListener);
        // Includes the pictureLoaded subscription made in initData.
        for (Disposable s : disposables) {
            if (s != null && !s.isDisposed()) {
                s.dispose();
            }
        }
        FillView paintView = binding.paintView;
        // Drops the paint view's references to the four views it holds.
        paintView.gridView = null;
        paintView.panelView = null;
        paintView.mainView = null;
        paintView.overlayView = null;
        if (dataLoader != null) dataLoader.release();
        // quitSafely lets messages already due, such as queued writes, run before the Save
        // thread's looper stops.
        if (saveThread != null) saveThread.quitSafely();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the source set by the most recent launch() call.
        EventTracker.getInstance().reportPageShow("Paint", source.value, "14");
    }
}
