/*
 * Fills one daud into a FillView's bitmaps and records the result. It runs the native fill with
 * the stored index and array and redraws the main view. It then sends the save handler a message
 * whose what is pictureIndex before the increment. Last, it moves the daud from the pending list
 * to filled and clears isFillingFlag. It returns null because Function0 requires a return value.
 */
package app.coloring;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import kotlin.jvm.functions.Function0;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.review.ImageSource;
import app.zoom.FillView;

import com.subjacency.cpp.SubjacentFillFunc;

public final class FillDaudTask implements Function0 {
    public final FillView owner;
    public final int index;
    public final int[] fillArray;
    public final DaudInfo daud;

    public FillDaudTask(FillView fillView, int i, int[] iArr, DaudInfo daudInfo) {
        this.owner = fillView;
        this.index = i;
        this.fillArray = iArr;
        this.daud = daudInfo;
    }

    @Override
    public final Object invoke() {
        FillView fillView = owner;
        int i = index;
        int[] iArr = fillArray;
        DaudInfo daudInfo = daud;
        int i2 = FillView.DEFAULT_VALUE;
        fillView.getClass();
        int daudId = daudInfo.getDaudId();
        ImageSource imageSource = fillView.baseData;
        SubjacentFillFunc.fillDaudByIndex(i, iArr, daudId, 2048, true, imageSource.indexBitmap, imageSource.fillBitmap, imageSource.sourceBitmap);
        View view = fillView.mainView;
        if (view != null) {
            view.invalidate();
        }
        Handler handler = fillView.saveHandler;
        // The post-increment passes the old value, so consecutive fills send 0, 1, 2 and so on
        // when pictureIndex starts at 0.
        handler.sendMessage(Message.obtain(handler, fillView.pictureIndex++));
        fillView.baseData.pendingList.remove(daudInfo);
        fillView.markDaudFilled(daudInfo);
        // The flag is cleared only after the pending and filled bookkeeping is done.
        fillView.baseData.isFillingFlag = false;
        return null;
    }
}
