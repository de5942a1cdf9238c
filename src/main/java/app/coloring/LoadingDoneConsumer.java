/*
 * Completes loading of a DaudPreviewView once the loading step emits. It dismisses the loading
 * popup, creates a new fill layer and drawer on the view, and posts a task that adds both using
 * the view's image data. When ShareFiles.enabled is set, it paints each erased daud, then calls
 * loadDauds. The emitted Boolean is cast but not otherwise used.
 */
package app.coloring;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import io.reactivex.rxjava3.functions.Consumer;

import android.graphics.Color;
import android.graphics.RectF;

import app.review.ImageSource;
import app.zoom.DaudPreviewView;
import app.zoom.FillBitmapLayer;
import app.zoom.SharpPictureView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.subjacency.cpp.SubjacentFillFunc;

import app.share2.ShareFiles;

import java.util.ArrayList;

public final class LoadingDoneConsumer implements Consumer {
    public final DaudPreviewView view;
    public final LoadingPopupView popup;

    public LoadingDoneConsumer(DaudPreviewView daudPreviewView, LoadingPopupView loadingPopupView) {
        this.view = daudPreviewView;
        this.popup = loadingPopupView;
    }

    @Override
    public final void accept(Object obj) {
        DaudPreviewView daudPreviewView = view;
        BasePopupView basePopupView = popup;
        // The emitted value must be a Boolean, or this cast throws ClassCastException.
        Boolean bool = (Boolean) obj;
        int i = DaudPreviewView.ZERO_MODE;
        daudPreviewView.getClass();
        basePopupView.dismiss();
        // The list holds the fill layer first and the drawer second, and AddPageViewsTask receives
        // them in that order.
        ArrayList arrayList = new ArrayList<>();
        daudPreviewView.daudView = new FillBitmapLayer(daudPreviewView.getContext());
        daudPreviewView.drawer = new SharpPictureView(daudPreviewView.getContext());
        arrayList.add(daudPreviewView.daudView);
        arrayList.add(daudPreviewView.drawer);
        ImageSource imageSource = daudPreviewView.baseData;
        // Posted rather than run directly, so the views are added after this method returns.
        daudPreviewView.post(new AddPageViewsTask(daudPreviewView,arrayList,imageSource));
        if (ShareFiles.enabled) {
            if (!daudPreviewView.baseData.eraseDauds.isEmpty()) {
                for (DaudInfo daudInfo : daudPreviewView.baseData.eraseDauds) {
                    RectF derivationRectF = daudInfo.getDerivationRectF();
                    // bounds is one shared four-element array, reused for each daud and set to
                    // left, top, right, bottom truncated to int. For example, a RectF of (10.7,
                    // 4.2, 50.9, 30.0) becomes [10, 4, 50, 30].
                    int[] iArr = daudPreviewView.bounds;
                    iArr[0] = (int) derivationRectF.left;
                    iArr[1] = (int) derivationRectF.top;
                    iArr[2] = (int) derivationRectF.right;
                    iArr[3] = (int) derivationRectF.bottom;
                    int parseColor = Color.parseColor("#000001");
                    int[] iArr2 = daudPreviewView.bounds;
                    int daudId = daudInfo.getDaudId();
                    ImageSource imageSource2 = daudPreviewView.baseData;
                    SubjacentFillFunc.fillDaudByIndex(parseColor, iArr2, daudId, 2048, true, imageSource2.indexBitmap, imageSource2.fillBitmap, imageSource2.sourceBitmap);
                    // The layer is invalidated once per erased daud, inside the loop.
                    daudPreviewView.daudView.invalidate();
                }
            }
        }
        daudPreviewView.loadDauds();
    }
}
