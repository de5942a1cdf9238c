package app.zoom;

import app.coloring.ErrorConsumerInterpolator;
import app.coloring.LoadDaudRectsTask;
import app.coloring.LoadingDoneConsumer;
import app.io.cache.CacheCallbacks;
import app.io.cache.EmptyFileCache;
import app.listener.TaskListConsumer;
import app.listener.TaskPageLoader;
import JalraFen.GC9Gc9G9.entity.DaudInfo;
import app.review.ImageSource;

import flow.CallableSource;
import flow.ElementMapSource;
import flow.EmptySource;
import flow.IterableSource;
import flow.ListCollectSource;
import flow.ResultMapSource;
import flow.ScalarMapSource;

import looper.MainThreadSchedulers;
import observer.CallbackObserver;
import scalar.ScalarSupplier;
import schedulers.WorkerSchedulers;
import stream.BaseSource;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.subjacency.cpp.SubjacentFillFunc;

import java.util.ArrayList;

public class DaudPreviewView extends ZoomContentLayout {

    /**
     * Reused for every region as left, top, right, bottom, and overwritten before each fill call.
     */
    public final int[] bounds = new int[4];
    public static final int ZERO_MODE = 0;
    public boolean loading;
    public SharpPictureView drawer;
    public FillBitmapLayer daudView;
    public ImageSource baseData;

    public ImageSource getBaseData() {
        return baseData;
    }

    public FillBitmapLayer getDaudView() {
        return daudView;
    }

    @Override
    public final void onTapAt(int x, int y) {
    }

    @Override
    public final void onLongPressAt(int x, int y) {

    }

    @Override
    public final void onDoubleTapAt(int x, int y) {
    }

    /**
     * The view stays disabled here. The task runs on a background worker, and its result or error
     * is delivered on the main thread.
     */
    public final void loadDaud(ImageSource data, LoadingPopupView loadingView) {
        this.baseData = data;
        this.setEnabled(false);
        LoadDaudRectsTask task = new LoadDaudRectsTask(this);
        new CallableSource<>(task)
                .subscribeOn(WorkerSchedulers.background)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new LoadingDoneConsumer(this, loadingView), new ErrorConsumerInterpolator());
    }


    public final void fillDaudColors(Boolean white) {
        // Iterates over a copy, so changes to daudInfos during the loop do not affect which
        // regions get filled.
        ArrayList<DaudInfo> receptorList = new ArrayList<>(baseData.daudInfos);
        for (DaudInfo daudInfo : receptorList) {
            RectF rect = daudInfo.getDerivationRectF();
            // Casting truncates toward zero, so a left edge of 10.7 becomes 10.
            this.bounds[0] = (int) rect.left;
            this.bounds[1] = (int) rect.top;
            this.bounds[2] = (int) rect.right;
            this.bounds[3] = (int) rect.bottom;
            // With white true every region becomes white; otherwise the stored color string is
            // parsed, and an unparseable string throws. A null Boolean throws on unboxing.
            int fill = white ? Color.WHITE : Color.parseColor(daudInfo.getColor());
            SubjacentFillFunc.fillDaudByIndex(fill, this.bounds,
                    daudInfo.getDaudId(), 2048, true, baseData.width, baseData.height, baseData.maskData);
        }
        // Redraws once, after all regions are filled.
        this.daudView.invalidate();
    }

    public final void loadDauds() {
        // With an empty list nothing is started and loading keeps its previous value.
        if (!baseData.daudInfos.isEmpty()) {

            ArrayList<DaudInfo> nodeList = new ArrayList<>(baseData.daudInfos);
            // Set before the pipeline is built; it is not cleared in this method.
            this.loading = true;
            IterableSource<DaudInfo> baseFlowable = new IterableSource<>(nodeList);
            TaskListConsumer consumer = new TaskListConsumer(this);
            EmptyFileCache.checkBufferSize(2);

            BaseSource singleElement;
            // A single-value source is mapped directly. A null value becomes an empty source, so
            // the consumer is never called for it.
            if ((Object) baseFlowable instanceof ScalarSupplier) {
                // get the instance
                Object value = ((ScalarSupplier) (Object) baseFlowable).get();
                if (value == null) {
                    singleElement = EmptySource.INSTANCE;
                } else {
                    singleElement = new ScalarMapSource<>(consumer, value);
                }
            } else {
                singleElement = new ElementMapSource<>(baseFlowable, consumer);
            }
            singleElement.getClass();
            // The mapped elements are collected into one list, and that list is passed to
            // TaskPageLoader as a single result.
            ListCollectSource multiElement = new ListCollectSource<>(singleElement);

            TaskPageLoader pageConsumer = new TaskPageLoader(this);
            BaseSource mappedSingle = new ResultMapSource<>(multiElement, pageConsumer);
            CacheCallbacks.Action emptyAction = CacheCallbacks.successAction;
            CacheCallbacks.ErrorAction errorAction = CacheCallbacks.errorAction;
            mappedSingle.subscribeWith(new CallbackObserver<>(emptyAction, errorAction));
        }
    }


    public DaudPreviewView(@NonNull Context context) {
        super(context);
    }

    public DaudPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DaudPreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
