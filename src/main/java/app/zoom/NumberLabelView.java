/*
 * Zoomable view that draws region numbers over a colouring picture. drawContent walks the image
 * source's unfilled regions, and drawNumber places each region's label at its centre, mapped
 * through the view's canvas matrix. A fitted maximum text size is computed once per region and
 * cached on its DaudInfo. It is then scaled by the current zoom each frame, and labels that are
 * too small or off-screen are skipped. One shared TextPaint and the size limits set in initialize
 * serve every label.
 */
package app.zoom;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import app.review.ImageSource;
import app.review.Vec3Point;

import app.util.DpUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.flowerscapes.color.by.number.android.R;

public class NumberLabelView extends ZoomImageView {
    public TextPaint textPaint;
    /**
     * Pixel sizes derived from screen density in initialize. maxTextSize is the unscaled fitting
     * size, minTextSize is the drawing floor and smallTextLimit is the hiding threshold.
     */
    public int maxTextSize;
    public int minTextSize;
    public int smallTextLimit;

    public NumberLabelView(@NonNull Context context) {
        super(context);
        initialize(context);
    }

    public NumberLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public NumberLabelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public static void drawNumber(NumberLabelView labelView, Canvas canvas, DaudInfo daudInfo) {
        // Null entries and regions marked as filling draw nothing and keep their cached sizes.
        if (daudInfo == null || daudInfo.filling) {
            return;
        }
        // f scales the text size below, and canvasMatrix maps the region centre into view pixels
        // for drawText.
        float f = labelView.fillScale;
        Matrix matrix = labelView.canvasMatrix;
        Vec3Point center1 = daudInfo.getCenter();
        if (center1 == null) {
            return;
        }
        float[] fArr = new float[]{center1.x, center1.y};
        float[] fArr2 = new float[2];
        matrix.mapPoints(fArr2, fArr);
        float maximumRatio = labelView.getMaximumRatio();
        Vec3Point center = daudInfo.getCenter();
        if (center != null) {
            // A textMaxSize of 0 marks an entry that has not been fitted yet. The fitted size is
            // worked out once at the full maxTextSize and reused on later frames.
            if (daudInfo.getTextMaxSize() == 0.0f) {
                int i = (int) (center.z * 1.5f * maximumRatio * f);
                // The label shows number + 1, so number 0 displays as "1".
                daudInfo.setTxt(String.valueOf(daudInfo.getNumber() + 1));
                labelView.textPaint.setTextSize(labelView.maxTextSize);
                float measureText = labelView.textPaint.measureText(daudInfo.getTxt());
                // ascent is negative, so extent is descent minus the ascent's magnitude. The test
                // keeps the larger of extent and the text width as the size to fit.
                float extent = labelView.textPaint.descent() + labelView.textPaint.ascent();
                if (!(extent < measureText)) {
                    measureText = extent;
                }
                if (measureText <= i) {
                    daudInfo.setTextMaxSize(labelView.maxTextSize);
                } else {
                    // Scales maxTextSize down in proportion to the budget. Example: density 2
                    // gives maxTextSize 880. With z 10, maximumRatio 20 and f 1, i = 300. A width
                    // of 500 then gives 880 * 300 / 500 = 528.
                    daudInfo.setTextMaxSize(labelView.maxTextSize * i / measureText);
                }
            }
            // The text size grows linearly with zoom. Continuing the example, 528 * 1 / 20 = 26.4
            // px at f 1.
            daudInfo.setTxtSize((daudInfo.getTextMaxSize() * f) / maximumRatio);
        }

        // Numbers are skipped while zoomed out and too small to read.
        if (!(f < maximumRatio * 0.95 && daudInfo.getTxtSize() < labelView.smallTextLimit)) {
            // Clamps small sizes up to minTextSize and stores the clamped value back. Example: at
            // density 2 the floor is 26, so 26.4 is kept as is.
            labelView.textPaint.setTextSize(daudInfo.getTxtSize() < labelView.minTextSize ? labelView.minTextSize : daudInfo.getTxtSize());
            daudInfo.setTxtSize(labelView.textPaint.getTextSize());
            labelView.textPaint.measureText(daudInfo.getTxt());
            daudInfo.setX(fArr2[0]);
            // ascent + descent is negative, so subtracting half of it moves the baseline down. For
            // ascent -20 and descent 5, y rises by 7.5 and the digits sit centred on the point.
            daudInfo.setY(fArr2[1] - (labelView.textPaint.getFontMetrics().ascent + labelView.textPaint.getFontMetrics().descent) / 2.0f);
            float measureText2 = labelView.textPaint.measureText(daudInfo.getTxt());
            // The text width serves as a margin on the left, right and top edges. The bottom edge
            // only tests y against the height.
            boolean visible = !(daudInfo.getX() + measureText2 < 0.0f)
                    && !(daudInfo.getX() - measureText2 > labelView.getWidth())
                    && !(daudInfo.getY() + measureText2 < 0.0f)
                    && !(daudInfo.getY() > labelView.getHeight());
            if (visible) {
                // Records the last visibility result. It is left unchanged when the label was
                // skipped for being too small.
                daudInfo.setBlazonNum(true);
                String txt = daudInfo.getTxt();
                if (txt != null) {
                    // Draws a white outline 1.5 dp wide first, then black digits over it at the
                    // same spot, so the number stands out on any colour.
                    labelView.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    labelView.textPaint.setColor(Color.WHITE);
                    labelView.textPaint.setStrokeWidth(DpUtils.dpToPx(1.5f));
                    canvas.drawText(txt, daudInfo.getX(), daudInfo.getY(), labelView.textPaint);


                    // The paint is shared by every label, so after each one it is left in the
                    // plain black fill state.
                    labelView.textPaint.setStyle(Paint.Style.FILL);
                    labelView.textPaint.setColor(Color.BLACK);
                    labelView.textPaint.setStrokeWidth(0.0f);
                    canvas.drawText(txt, daudInfo.getX(), daudInfo.getY(), labelView.textPaint);
                }
            } else {
                daudInfo.setBlazonNum(false);
            }
        }
    }

    private float getMaximumRatio() {
        // At fillScale equal to this value, txtSize equals textMaxSize. At fillDefaultScale it is
        // one twentieth of that, which matches the 20x factor in maxTextSize.
        return fillDefaultScale * 20.0f;
    }

    @Override
    public final void drawContent(Canvas canvas, Matrix matrix, ImageSource imageSource) {
        if (imageSource != null && imageSource.unfilledList != null) {
            // No matrix is applied to the canvas here, because drawNumber maps each centre through
            // canvasMatrix itself and draws in view pixels.
            imageSource.unfilledList.forEach(daudInfo -> drawNumber(NumberLabelView.this, canvas, daudInfo));
        }
    }

    @Override
    public final void initialize(Context context) {
        // Tag 0 marks this view type. SharpPictureView sets 1 and TiledImageView sets 3.
        setTag(0);
        // initialize runs from every constructor. The null check keeps a repeated call from
        // rebuilding the paint and sizes.
        if (textPaint == null) {
            textPaint = new TextPaint();
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setAntiAlias(true);
            textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.nunito_medium));
            textPaint.setColor(Color.BLACK);
            float scale = getResources().getDisplayMetrics().density;
            // 22 dp times 20, so a fitting label is 22 dp at fillDefaultScale. Density 2 gives 880
            // here, a smallTextLimit of 20 and a minTextSize of 26.
            maxTextSize = (int) (22f * scale * 20f);
            smallTextLimit = (int) (10f * scale);
            minTextSize = (int) (scale * 13f);
        }
    }
}
