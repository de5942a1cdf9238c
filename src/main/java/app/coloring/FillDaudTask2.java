/*
 * Runnable whose type code selects the action and how target is cast. Only type 0 does anything:
 * it treats target as a FillView and repaints its regions through the native fill call. Erased
 * regions are repainted in "#000001" only when ShareFiles.enabled is set. Filled regions are then
 * repainted in their own colours. The view's rectBuffer is shared scratch space and is overwritten
 * for every region. Any other type falls out of the switch and does nothing.
 */
package app.coloring;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import app.share2.ShareFiles;
import app.zoom.FillView;

import android.graphics.Color;
import android.graphics.RectF;

import com.subjacency.cpp.SubjacentFillFunc;

public final class FillDaudTask2 implements Runnable {
    public final int type;
    public final Object target;

    public FillDaudTask2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // type picks the action and the cast of target: 0 means FillView.
        switch (this.type) {
            case 0:
                final FillView fillView = (FillView) this.target;
                fillView.getClass();
                if (ShareFiles.enabled && !fillView.baseData.eraseDauds.isEmpty()) {
                    for (DaudInfo entity : fillView.baseData.eraseDauds) {
                        RectF rectF = entity.getDerivationRectF();
                        // Float bounds are truncated to int, so a left of 10.7 is passed as 10.
                        fillView.rectBuffer[0] = (int) rectF.left;
                        fillView.rectBuffer[1] = (int) rectF.top;
                        fillView.rectBuffer[2] = (int) rectF.right;
                        fillView.rectBuffer[3] = (int) rectF.bottom;
                        SubjacentFillFunc.fillDaudByIndex(Color.parseColor("#000001"), fillView.rectBuffer, entity.getDaudId(), 2048, true, fillView.baseData.indexBitmap, fillView.baseData.fillBitmap, fillView.baseData.sourceBitmap);
                    }
                    // The view is redrawn once after the whole batch, not once per region.
                    fillView.mainView.invalidate();
                }
                // The filled list is painted after the erase list, so a region that appears in
                // both ends up with its stored colour.
                if (!fillView.baseData.filledList.isEmpty()) {
                    for (DaudInfo entity2 : fillView.baseData.filledList) {
                        RectF rectF2 = entity2.getDerivationRectF();
                        fillView.rectBuffer[0] = (int) rectF2.left;
                        fillView.rectBuffer[1] = (int) rectF2.top;
                        fillView.rectBuffer[2] = (int) rectF2.right;
                        fillView.rectBuffer[3] = (int) rectF2.bottom;
                        // Color.parseColor throws IllegalArgumentException if the stored colour
                        // string is not a format Android recognises.
                        SubjacentFillFunc.fillDaudByIndex(Color.parseColor(entity2.getColor()), fillView.rectBuffer, entity2.getDaudId(), 2048, true, fillView.baseData.indexBitmap, fillView.baseData.fillBitmap, fillView.baseData.sourceBitmap);
                    }
                    fillView.mainView.invalidate();
                    return;
                }
                return;
        }
    }
}
