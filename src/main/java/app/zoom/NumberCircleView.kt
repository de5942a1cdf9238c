/*
 * Draws a round badge: a filled circle, a centred number and, while the view is chosen, a full
 * track with a progress arc starting at the top. animateProgress moves the arc from the last count
 * reached to a new one, scaled to degrees per count, and reports start and end through
 * AnimationListener.
 */
package app.zoom

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.res.ResourcesCompat
import app.coloring.ViewAnimatorUpdateListener
import app.util.DpUtils
import com.flowerscapes.color.by.number.android.R

class NumberCircleView : View {
    var animator: ValueAnimator? = null
    /**
     * Only animateProgress raises this, and its else branch never lowers it, so after a smaller
     * end the next larger end still animates from the older, higher count.
     */
    var finish = 0
    var sweepAngle = 0f
    @JvmField val paint = Paint()
    @JvmField val fillPaint = Paint()
    private val textPaint = TextPaint()
    private val textBounds = Rect()
    var number = "0"
    var trackColor = 0
    var progressColor = 0
    private var selected = false

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG
        // onDraw sets the color to trackColor and then progressColor before each arc, so the
        // yellow never shows.
        paint.color = Color.YELLOW
        paint.strokeWidth = DpUtils.dpToPx(3f)
        paint.style = Paint.Style.STROKE
        fillPaint.flags = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG
        fillPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = DpUtils.dpToPx(30f)
        textPaint.flags = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.nunito_medium)
    }

    fun animateProgress(end: Int, finishAngle: Float, listener: AnimationListener) {
        if (finish < end) {
            // finish and end are counts, not angles, so both are multiplied by finishAngle to get
            // degrees.
            // A running animation is ended first, so only one of them moves the arc.
            animator?.cancel()
            animator = ValueAnimator.ofFloat(finish * finishAngle, end * finishAngle)
            animator?.run {
                duration = 280
                interpolator = LinearInterpolator()
                addUpdateListener(ViewAnimatorUpdateListener(this@NumberCircleView))
                // One listener gets both callbacks, and cancel() also calls onAnimationEnd, so an
                // animation cut short by a newer call still reports onEnd.
                addListener(AnimationForwarder(listener, listener))
                finish = end
                start()
            }
        } else {
            // With end at or below finish nothing animates, and the arc jumps: for example, end 3
            // at 30 degrees per count gives 90 degrees.
            sweepAngle = finishAngle * end
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(DEFAULT_BACKGROUND_COLOR)
        // Half the width serves as both x and y, so the badge is centred only in a square view.
        val center = width / 2f

        // Draw fill
        canvas.drawCircle(center, center, center - DpUtils.dpToPx(6f), fillPaint)

        // Draw track and progress
        if (selected) {
            // A 4.5 dp inset with the 3 dp stroke keeps the stroke's outer edge 3 dp inside the
            // bounds, clear of clipping.
            val offset = paint.strokeWidth * 1.5f
            paint.color = trackColor
            canvas.drawArc(
                offset,
                offset,
                width - offset,
                height - offset,
                0f,
                360f,
                false,
                paint
            )
            paint.color = progressColor
            // 270 degrees is the top, and the arc runs clockwise over the track.
            canvas.drawArc(
                offset,
                offset,
                width - offset,
                height - offset,
                270f,
                sweepAngle,
                false,
                paint
            )
        }

        // Draw number
        val textSize = if (number.length > 2) 23f else 30f
        // Text of three or more characters, such as 120, drops to 23 dp so it fits.
        textPaint.textSize = DpUtils.dpToPx(textSize)
        textPaint.getTextBounds(number, 0, number.length, textBounds)
        // Adding half the glyph height to the centre puts the ink roughly in the vertical middle.
        canvas.drawText(number, center, textBounds.height() / 2f + center, textPaint)
    }

    fun setChosen(selected: Boolean) {
        this.selected = selected
        invalidate()
    }

    fun setTextColor(color: Int) {
        // There is no invalidate here, so the new color appears at the next redraw.
        textPaint.color = color
    }

    class AnimationForwarder(
        private val endListener: AnimationListener,
        private val startListener: AnimationListener
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            startListener.onStart()
        }

        override fun onAnimationEnd(animation: Animator) {
            endListener.onEnd()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    interface AnimationListener {
        fun onStart()
        fun onEnd()
    }

    companion object {
        const val DEFAULT_BACKGROUND_COLOR = Color.TRANSPARENT
    }
}
