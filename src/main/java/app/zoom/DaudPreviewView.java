/*
 * Zoomable view that holds an ImageSource and paints its listed regions. loadDaud stores the
 * source in baseData and runs LoadDaudRectsTask in the background. fillDaudColors and loadDauds
 * both read baseData.filledList, so baseData must be set first. fillDaudColors writes each
 * region's color into the source's bitmaps through SubjacentFillFunc. loadDauds sends the same
 * list through an RxJava chain built from TaskListConsumer and TaskPageLoader.
 */
package app.zoom;

import app.coloring.ErrorConsumerInterpolator;
import app.coloring.LoadDaudRectsTask;
import app.coloring.LoadingDoneConsumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.io.cache.EmptyFileCache;
import app.listener.TaskListConsumer;
import app.listener.TaskPageLoader;
import JalraFen.GC9Gc9G9.entity.DaudInfo;
import app.review.ImageSource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableEmpty;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableToListSingle;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableScalarXMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.util.ErrorMode;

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
     * Scratch edges in the order left, top, right, bottom. They are overwritten for each region in
     * fillDaudColors and passed to the fill call, so after the loop they hold the last region's
     * values.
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

    /**
     * Tap, long-press and double-tap gestures are ignored here, and the final modifiers keep
     * subclasses from handling them.
     */
    @Override
    public final void onTapAt(int x, int y) {
    }

    @Override
    public final void onLongPressAt(int x, int y) {

    }

    @Override
    public final void onDoubleTapAt(int x, int y) {
    }

    public final void loadDaud(ImageSource data, LoadingPopupView loadingView) {
        this.baseData = data;
        this.setEnabled(false);
        LoadDaudRectsTask task = new LoadDaudRectsTask(this);
        // fromCallable runs the task on Schedulers.io(). Success goes to LoadingDoneConsumer and
        // errors go to ErrorConsumerInterpolator, both on the main thread.
        Observable.fromCallable(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingDoneConsumer(this, loadingView), new ErrorConsumerInterpolator());
    }


    public final void fillDaudColors(Boolean white) {
        // Iterates over a copy, so changes to filledList during the loop do not affect which
        // regions get filled.
        ArrayList<DaudInfo> receptorList = new ArrayList<>(baseData.filledList);
        for (DaudInfo daudInfo : receptorList) {
            RectF rect = daudInfo.getDerivationRectF();
            // The int casts truncate toward zero, e.g. a left of 12.8 becomes 12 and a top of -0.5
            // becomes 0.
            this.bounds[0] = (int) rect.left;
            this.bounds[1] = (int) rect.top;
            this.bounds[2] = (int) rect.right;
            this.bounds[3] = (int) rect.bottom;
            // white must be non-null because it is unboxed here. When it is true, every region is
            // painted Color.WHITE; otherwise each region's color string is parsed, e.g. "#FF0000"
            // gives opaque red.
            int fill = white ? Color.WHITE : Color.parseColor(daudInfo.getColor());
            SubjacentFillFunc.fillDaudByIndex(fill, this.bounds,
                    daudInfo.getDaudId(), 2048, true, baseData.indexBitmap, baseData.fillBitmap, baseData.sourceBitmap);
        }
        // Invalidated once, after every region has been written, rather than once per region.
        this.daudView.invalidate();
    }

    public final void loadDauds() {
        // An empty list does nothing and leaves loading unchanged. Otherwise the list is copied
        // first, so the stream works on a fixed set of regions even if filledList changes later.
        if (!baseData.filledList.isEmpty()) {

            ArrayList<DaudInfo> filledDauds = new ArrayList<>(baseData.filledList);
            this.loading = true;
            FlowableFromIterable<DaudInfo> baseFlowable = new FlowableFromIterable<>(filledDauds);
            TaskListConsumer consumer = new TaskListConsumer(this);
            EmptyFileCache.checkBufferSize(2);

            Flowable singleElement;
            // A source that can hand over a single value at once is mapped directly with
            // scalarXMap, and a null value yields an empty Flowable. Any other source is
            // concat-mapped one region after another with a prefetch of 2, stopping at the first
            // error.
            if ((Object) baseFlowable instanceof ScalarSupplier) {
                // get the instance
                Object value = ((ScalarSupplier) (Object) baseFlowable).get();
                if (value == null) {
                    singleElement = FlowableEmpty.INSTANCE;
                } else {
                    singleElement = FlowableScalarXMap.scalarXMap(value, consumer);
                }
            } else {
                singleElement = new FlowableConcatMap<>(baseFlowable, consumer, 2, ErrorMode.IMMEDIATE);
            }
            singleElement.getClass();
            // All mapped results are gathered into one list, emitted as a Single once the concat
            // stream completes. TaskPageLoader then tests that list, and a rejected list makes the
            // Maybe complete empty.
            FlowableToListSingle multiElement = new FlowableToListSingle<>(singleElement);

            TaskPageLoader pageConsumer = new TaskPageLoader(this);
            Maybe mappedSingle = new MaybeFilterSingle<>(multiElement, pageConsumer);
            // Success values are discarded, and any error is passed to RxJava's global error
            // handler.
            mappedSingle.subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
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
