/*
 * Zoomable view that draws an image source's vector document as a recorded picture. setViewSize
 * renders the document once into a PictureDrawable with fixed bounds of 2048 square. Each
 * drawContent then adds the view matrix to the canvas and replays that drawable, so zooming and
 * panning need no re-rendering.
 */
package app.zoom;

import app.review.ImageSource;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SharpPictureView extends ZoomImageView {
    public SharpPictureView(@NonNull Context context) {
        super(context);
        initialize(context);
    }

    public SharpPictureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public SharpPictureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @Override
    public final void drawContent(Canvas canvas, Matrix matrix, ImageSource imageSource) {
        // concat keeps any transform already on the canvas and adds the view matrix, whereas
        // TiledImageView's setMatrix replaces it.
        canvas.concat(matrix);
        // Requires setViewSize to have run with a source whose document is non-null, because that
        // is the only place sharpDrawable is assigned.
        sharpDrawable.draw(canvas);
    }

    public Paint linePaint;
    public PictureDrawable sharpDrawable;

    @Override
    public final void initialize(Context context) {
        // Tag 1 marks this view type among the ZoomImageView subclasses.
        setTag(1);
        linePaint = new Paint();
        // 7 combines Android's ANTI_ALIAS, FILTER_BITMAP and DITHER paint flags.
        linePaint.setFlags(7);
    }

    @Override
    public final void setViewSize(int i, int i2, ImageSource imageSource) {
        super.setViewSize(i, i2, imageSource);
        if (imageSource != null && imageSource.document != null) {
            // The document is rendered to a Picture once per size change, and each draw replays
            // that picture.
            sharpDrawable = new PictureDrawable(imageSource.document.renderToPicture());
            // PictureDrawable clips its drawing to these bounds, so the picture shows within a
            // 2048 by 2048 area at the origin of the matrix's source coordinates.
            sharpDrawable.setBounds(0, 0, (int) 2048, (int) 2048);
        }
    }

    public Paint getLinePaint() {
        return linePaint;
    }

    public PictureDrawable getSharpDrawable() {
        return sharpDrawable;
    }
}
