/*
 * Shows a canvas of canvasX by canvasY units (2048 by default) inside an image view, mapping
 * canvas space to view space through canvasMatrix. setViewSize must run before the view is zoomed
 * or panned: it fits the canvas centered in the view, stores that fit as the baseline fillScale
 * and resets canvasMatrix. translate and scaleAround then edit canvasMatrix. animateToTransform
 * drives those edits from a ValueAnimator whose update listeners share a one-slot fraction array,
 * and always finishes in applyZoomFrame. Subclasses supply initialize, which every constructor
 * calls, and drawContent, which onDraw calls with the current matrix.
 */
package app.zoom;

import app.review.ImageSource;

import app.coloring.FractionAnimationListener;
import app.coloring.ScaleAnimationListener;

import app.motion.AnimationSpec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class ZoomImageView extends AppCompatImageView {
    public int viewWidth = 0;
    public int viewHeight = 0;
    public float canvasX = 2048.0f;
    public float canvasY = 2048.0f;
    // canvas based transform i.e. M_viewSpace = M_canvas * M_canvasSpace
    public Matrix canvasMatrix = new Matrix();
    public float fillDefaultScale = 1.0f;
    /**
     * View pixels per canvas unit right now; starts at the fit scale and is multiplied on each
     * zoom.
     */
    public float fillScale = 1.0f;
    public Matrix baseMatrix;

    /**
     * Set while an animation runs; animateToTransform ignores new requests until applyZoomFrame
     * clears it.
     */
    public boolean animating = false;

    /**
     * Stays null until setViewSize; onDraw skips clipping while the view size is still zero.
     */
    public RectF clipRect;

    /**
     * Scratch values that every bounds-checked translate overwrites.
     */
    public float[] origin = new float[]{0,0};
    public float[] extent = new float[]{canvasX, canvasY};
    public PointF translation = new PointF();

    public final Matrix tempMatrix = new Matrix();

    public ImageSource drawable;

    public ZoomImageView(@NonNull Context context) {
        super(context);
        initialize(context);
    }

    public ZoomImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ZoomImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * This runs inside the base constructor, so a subclass's own field initializers have not run
     * yet.
     */
    public abstract void initialize(Context context);

    public void setViewSize(int viewWidth, int viewHeight, ImageSource drawable) {

        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.clipRect = new RectF(0, 0, viewWidth, viewHeight);

        float paddingHor = 0;
        float paddingVert = 0;

        RectF src = new RectF(0, 0, canvasX, canvasY);
        RectF dest = new RectF(paddingHor, paddingVert, this.viewWidth - paddingHor, this.viewHeight - paddingVert);

        Matrix m = new Matrix();
        m.setRectToRect(src, dest, Matrix.ScaleToFit.CENTER);

        float[] temp = new float[9];
        m.getValues(temp);
        // With CENTER both scales are equal: a 1080x1920 view gives 1080/2048 ≈ 0.527, and the
        // canvas is offset (1920-1080)/2 = 420 px down.
        fillScale = fillDefaultScale = temp[0];

        baseMatrix = m;

        this.drawable = drawable;

        // Discards any earlier pan or zoom.
        canvasMatrix.set(baseMatrix);

        invalidate();
      }

    public Matrix getCanvasMatrix() {return canvasMatrix;}

    public float getCanvasX() { return canvasX;}
    public float getCanvasY() { return canvasY;}

    public float getFillDefaultScale() {return fillDefaultScale;}
    public float getFillScale() {return fillScale;}

    /**
     * The pivot is in canvas units and is mapped through canvasMatrix; scale is a target
     * fillScale; translation is in view pixels.
     */
    public static final class Transform {
        public float pivotX;
        public float pivotY;
        public float scale;
        public float translateX;
        public float translateY;
        public Transform(float pivotX, float pivotY, float scale, float translateX, float translateY) {
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            this.scale = scale;
            this.translateX = translateX;
            this.translateY = translateY;
        }
    }
    public interface AnimationCallback {
        /**
         * Gets true after an animation ends or is canceled, and false when the request needs no
         * change.
         */
        public void onFinished(boolean success);
    }

    // Finishes an animation: applies the target scale and the remaining translation, then reports completion.
    public static void applyZoomFrame(ZoomImageView host, float fraction, float finalScale, Transform transform, AnimationCallback callback) {
        // A fraction below 1 means the run stopped early: the scale jumps to its target and the
        // rest of the offset is applied, e.g. fraction 0.4 and translateX 100 moves 60 px.
        if (fraction < 1.0f) {
            if (host.fillScale != finalScale) {
                host.scaleAround(finalScale, transform);
            }

            host.translate(transform.translateX * (1.f - fraction), transform.translateY * (1.f - fraction), false);
        }

        // Set even at fraction 1 so the stored scale is exactly the target, without float drift.
        host.fillScale = finalScale;
        host.animating = false;
        if (callback != null) {
            callback.onFinished(true);
        }
        host.invalidate();
    }

    public final void scaleAround(float newFillScale, Transform transform) {
        // The factor is relative: going from 0.5 to 1.0 gives 2, applied around the pivot's view
        // position so that canvas point stays in place.
        float scale2 = newFillScale / fillScale;
        tempMatrix.reset();
        tempMatrix.set(canvasMatrix);
        float [] pt = new float[]{transform.pivotX, transform.pivotY};
        tempMatrix.mapPoints(pt);

        fillScale = fillScale * scale2;
        canvasMatrix.postScale(scale2, scale2, pt[0], pt[1]);
        invalidate();
    }

    // With boundsCheck, the move is clamped so the canvas edges do not cross the view's center.
    public final void translate(float dx, float dy, boolean boundsCheck) {
        // origin and extent become the view positions of the canvas corners; a right move, for
        // example, is capped at getWidth()/2 - origin[0], so with width 1000 and origin 400 a dx
        // of 300 becomes 100.
        if (boundsCheck) {
            translation.x = 0;
            translation.y = 0;
            origin[0] = 0;
            origin[1] = 0;
            extent[0] = canvasX;
            extent[1] = canvasY;
            canvasMatrix.mapPoints(origin);
            canvasMatrix.mapPoints(extent);
            if (dx > 0) {
                translation.x = Math.min(dx, getWidth()/2f - origin[0]);
            }
            if (dx < 0) {
                translation.x = Math.max(dx, getWidth()/2f - extent[0]);
            }
            if (dy > 0) {
                translation.y = Math.min(dy, getHeight()/2f - origin[1]);
            }
            if (dy < 0) {
                translation.y = Math.max(dy, getHeight()/2f - extent[1]);
            }
            // Nothing to move, so no redraw is requested.
            if (translation.x == 0 && translation.y == 0) {
                return;
            }
            canvasMatrix.postTranslate(translation.x, translation.y);
        } else {
            canvasMatrix.postTranslate(dx, dy);
        }
        invalidate();
    }

    public final void animateToTransform(Transform transform, AnimationSpec spec, AnimationCallback callback) {
        if (animating) {
            return;
        }

        final float finalScale = transform.scale;

        // Offsets under 0.01 px count as none. Here the callback is called without a null check,
        // so callers must pass one.
        if (fillScale == finalScale && Math.abs(transform.translateX) < 1e-2f && Math.abs(transform.translateY) < 1e-2f) {
            callback.onFinished(false);
            return;
        }

        // An array so the anonymous listener and the update listeners share one mutable value.
        final float[] fraction = {0};
        animating = true;

        ValueAnimator anim;
        // With no scale change only the fraction runs from 0 to 1; otherwise the animated value is
        // the scale itself.
        if (fillScale == finalScale) {
            anim = ValueAnimator.ofFloat(0, 1.0f);
            anim.addUpdateListener(new FractionAnimationListener(transform,this, fraction));
        } else {
            anim = ValueAnimator.ofFloat(fillScale, finalScale);
            anim.addUpdateListener(new ScaleAnimationListener(transform, this, fraction));
        }

        // A null interpolator makes the animation linear, over 300 ms.
        anim.setInterpolator(null);
        anim.setDuration(300L);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                applyZoomFrame(ZoomImageView.this, fraction[0], finalScale, transform, callback);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // The end that follows a cancel must not apply the frame again.
                animation.removeListener(this);
                applyZoomFrame(ZoomImageView.this, fraction[0], finalScale, transform, callback);
            }
        });
        anim.start();
        invalidate();
    }

    public abstract void drawContent(final Canvas canvas, final Matrix matrix, final ImageSource drawable);

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clipping is skipped when there is no canvas or no size yet, but drawContent is still
        // called, so it must accept a null canvas.
        if (canvas == null || viewWidth <= 0 || viewHeight <= 0) {
            drawContent(canvas, canvasMatrix, drawable);
        } else {
            canvas.clipRect(clipRect);
            drawContent(canvas, canvasMatrix, drawable);
        }
    }

}
