/*
 * Draws the fill layer of the zoomable colouring picture: first the shared fill bitmap under the
 * view matrix, then each animating region's own bitmap clipped to its ripple path. Only
 * pendingList entries marked filling, with a live bitmap and a ripple path, are drawn, so the
 * filling flag set by a tap decides when a region animates.
 */
package app.zoom;

import app.review.ImageSource;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class FillBitmapLayer extends ZoomImageView {

    public final Paint fillPaint = new Paint();
    public final Matrix tempMatrix2 = new Matrix();

    public FillBitmapLayer(@NonNull Context context) {
        super(context);
        initialize(context);
    }

    public FillBitmapLayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public FillBitmapLayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @Override
    public final void initialize(Context context) {
        this.setTag(Integer.valueOf(2));
    }

    @Override
    public final void drawContent(Canvas canvas, Matrix drawMatrix, final ImageSource base) {
        if (base.fillBitmap ==null || base.fillBitmap.isRecycled()){
            return;
        }
        // Filtering is enabled when a source bitmap exists and, because the paint is kept, stays
        // on for later draws.
        if (base.sourceBitmap != null){
            fillPaint.setFilterBitmap(true);
        }

        if (base.fillBitmap != null){
            canvas.drawBitmap(base.fillBitmap, drawMatrix, fillPaint);
        }
        // pendingList must hold an ArrayList, or this cast fails.
        ArrayList<DaudInfo> daudInfos = (ArrayList<DaudInfo>) base.pendingList;
        for (DaudInfo daudInfo : daudInfos) {
            if (!daudInfo.isFilling()){
                continue;
            }
            if (daudInfo.getBitmap() == null || daudInfo.getBitmap().isRecycled()){
                continue;
            }
            if (daudInfo.getRippleAnimation() == null || daudInfo.getRippleAnimation().path == null){
                continue;
            }
            canvas.save();
            // The view matrix puts the clip path and the region bitmap in index image coordinates.
            canvas.setMatrix(drawMatrix);
            canvas.clipPath(daudInfo.getRippleAnimation().path);
            tempMatrix2.reset();
            // The region bitmap is placed at the top-left corner of its derived bounding box.
            tempMatrix2.preTranslate(daudInfo.getDerivationRectF().left, daudInfo.getDerivationRectF().top);
            if (daudInfo.getBitmap() != null){
                canvas.drawBitmap(daudInfo.getBitmap(), tempMatrix2, fillPaint);
            }
            canvas.restore();
        }
    }
}
