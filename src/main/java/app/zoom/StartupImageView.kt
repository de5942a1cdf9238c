package app.zoom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.flowerscapes.color.by.number.android.R

class StartupImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val matrix: Matrix = Matrix()
    private var bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.startup_page)
    private val paint: Paint = Paint()

    init {
        paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(bitmap, matrix, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val xScale = measuredWidth.toFloat() / bitmap.width
        val windowRatio = bitmap.width.toFloat() / bitmap.height
        val windowHeight = measuredWidth.toFloat() / windowRatio
        val imageHeight = bitmap.height.toFloat()
        // windowHeight/imageHeight reduces to measuredWidth/bitmap.width, so the scale is the same
        // on both axes.
        val yScale = windowHeight / imageHeight
        // With a 1080x2400 bitmap in a 540x1000 view, the scale is 0.5 and the scaled height is
        // 1200. The image moves up by 200, so its bottom edge lines up with the view's bottom.
        // In a view taller than 1200 it moves down by the difference instead.
        val yTranslate = windowHeight - measuredHeight

        // onMeasure can run several times, and without the reset the post* operations would build
        // up.
        matrix.reset()
        matrix.postScale(xScale, yScale)
        // Because this is applied after the scale, the shift is in view pixels.
        matrix.postTranslate(0f, -yTranslate)
    }
}
