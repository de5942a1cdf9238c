/*
 * Draws a solid or horizontal-gradient shape, either a round rectangle or a circle, with a drop
 * shadow behind it. Settings come from the constructor or from styled XML attributes through
 * fromAttributes. setBounds shrinks and shifts the drawing rectangle so the blurred, offset shadow
 * fits inside the given bounds. draw then paints the shadow paint first and the fill on top.
 */
package app.ui.shadow;

import app.styleable.StyleableAttributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.flowerscapes.color.by.number.android.R;

public final class ShadowDrawable extends Drawable
{
    /**
     * Holder used while parsing attributes. It starts with one color slot set to 0, which
     * fromAttributes overwrites or replaces.
     */
    public static final class ShadowColors
    {
        /**
         * Fallback shadow color, a translucent black, used when the attribute is absent.
         */
        public static final int defaultShadowColor = (int) Color.parseColor("#4d000000");
        public int[] colors;

        public ShadowColors()
        {
            colors = new int[1];
            colors[0] = 0;
        }
    }

    public int[] colors;
    public int radius;
    public int shape;
    public int shadowRadius;
    public int offsetX;
    public int offsetY;
    public Paint fillPaint;
    public Paint shadowPaint;
    public RectF bounds;

    /**
     * shadowColor is not stored; it lives only in the shadow paint's shadow layer. That paint's
     * own color 0 is fully transparent, so only its shadow shows.
     */
    public ShadowDrawable(int shape, int[] colors, int radius, int shadowColor, int shadowRadius, int offsetX, int offsetY)
    {
        this.shape = shape;
        this.colors = colors;
        this.radius = radius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        shadowPaint = new Paint();
        shadowPaint.setColor(0);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer((float)shadowRadius, (float)offsetX, (float)offsetY, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }

    public static ShadowDrawable fromAttributes(Context context, AttributeSet attrs)
    {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.ShadowDrawableAttrs);
        int shadowRadius = a.getDimensionPixelSize(5, context.getResources().getDimensionPixelSize(R.dimen.default_sd_shadow_radius));
        int shadowColor = a.getColor(4, ShadowColors.defaultShadowColor);
        int shape = a.getInt(7, 0);
        int shapeRadius = a.getDimensionPixelSize(6, context.getResources().getDimensionPixelSize(R.dimen.default_sd_shape_radius));
        int shadowOffsetX = a.getDimensionPixelSize(1, 0);
        int shadowOffsetY = a.getDimensionPixelSize(2, 0);
        int startColor = a.getColor(0, ContextCompat.getColor(context, R.color.xui_config_color_white));
        int endColor = a.getColor(3, -1);
        a.recycle();
        ShadowColors sc = new ShadowColors();
        // An end color of -1 counts as unset. So an explicit -1, which is opaque white, also
        // yields a solid startColor fill.
        if (endColor != -1)
        {
            sc.colors = new int[]{startColor, endColor};
        }
        else
        {
            sc.colors[0] = startColor;
        }
        return new ShadowDrawable(shape, sc.colors, shapeRadius, shadowColor, shadowRadius, shadowOffsetX, shadowOffsetY);
    }

    @Override
    public void draw(@NonNull Canvas canvas)
    {
        if (colors != null)
        {
            if (colors.length == 1)
            {
                fillPaint.setColor(colors[0]);
            }
            else
            {
                // Two or more colors form a left-to-right gradient across bounds, rebuilt on each
                // draw. Both y values are equal, so the gradient varies only along x.
                fillPaint.setShader(new LinearGradient(bounds.left, bounds.height() / 2.0F, bounds.right, bounds.height() / 2.0F, colors, null, Shader.TileMode.CLAMP));
            }
        }
        // Shape 0 draws a round rect with radius corners. Any other value draws a circle whose
        // radius is half the smaller side; for example, 80 by 60 gives 30.
        if (shape == 0)
        {
            canvas.drawRoundRect(bounds, radius, radius, shadowPaint);
            canvas.drawRoundRect(bounds, radius, radius, fillPaint);
        }
        else
        {
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2.0F, shadowPaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2.0F, fillPaint);
        }
    }

    @Override
    public int getOpacity()
    {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public void setAlpha(int i)
    {
        // Alpha and the color filter reach only the shadow paint; the fill keeps its own.
        shadowPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter)
    {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom)
    {
        super.setBounds(left, top, right, bottom);
        // Each side moves in by shadowRadius, and the rect shifts against the offset. For example,
        // bounds 0,0,100,100 with shadowRadius 10 and offset 4,6 give 6,4,86,84, so the shadow
        // drawn at +4,+6 with blur 10 spans 0 to 100. draw needs this to have run first.
        bounds = new RectF(left + shadowRadius - offsetX, top + shadowRadius - offsetY, right - shadowRadius - offsetX, bottom - shadowRadius - offsetY);
    }
}
