/*
 * Zoomable view that paints over the unfilled area with a repeating bitmap pattern. setViewSize
 * builds a Paint whose shader tiles the base class's drawable bitmap. Each drawContent empties
 * bounds, passes every unfilled region to a RectUnionConsumer holding this view, and fills bounds
 * with that paint in picture coordinates.
 */
package app.zoom;

import com.blankj.utilcode.util.CollectionUtils;

import app.coloring.RectUnionConsumer;
import app.review.ImageSource;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TiledImageView extends ZoomImageView {
    public RectF bounds;

    public Paint paint;

    public TiledImageView(@NonNull Context context) {
        super(context);
        initialize(context);
    }

    public TiledImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public TiledImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void drawContent(Canvas canvas, Matrix matrix, ImageSource imageSource) {
        // setMatrix replaces the canvas transform before any early return, so the rectangle below
        // is drawn in picture coordinates.
        canvas.setMatrix(matrix);

        if (null == imageSource) {
            return;
        }
        // Nothing is drawn if the source bitmap is missing or recycled, or if the unfilled list is
        // null or empty.
        if (null == imageSource.bitmap || imageSource.bitmap.isRecycled()) {
            return;
        }
        if (CollectionUtils.isEmpty(imageSource.unfilledList)) {
            return;
        }
        // bounds is reused across frames, so it is emptied first and holds only what the consumer
        // sets during this frame.
        bounds.setEmpty();
        imageSource.unfilledList.forEach(new RectUnionConsumer(this));
        canvas.drawRect(bounds, paint);
    }

    @Override
    public final void initialize(Context context) {
        // initialize runs from each constructor. bounds is created only once and is then reused by
        // every drawContent call.
        if (bounds == null) {
            bounds = new RectF();
        }
    }

    @Override
    public final void setViewSize(int i, int i2, ImageSource imageSource) {
        super.setViewSize(i, i2, imageSource);
        // Unlike its sibling views, this one sets its tag, 3, here rather than in initialize.
        setTag(3);
        // A new Paint is built on every call. If drawable or its bitmap is null, the paint gets no
        // shader and fills bounds with its default black.
        paint = new Paint();
        paint.setFilterBitmap(false);
        paint.setAntiAlias(true);
        if (drawable != null && drawable.bitmap != null) {
            paint.setShader(new BitmapShader(drawable.bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
    }
}
