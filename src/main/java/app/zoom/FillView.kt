/*
 * Lets the user fill numbered regions of a picture by tapping, reading each region's id from the
 * low 16 bits of the index bitmap's pixels. setBaseData must run first: it gets each region's
 * bounding rectangle from the native fill library, derives a center point, builds four layer views
 * and posts the tasks that add them. A tap finds the nearest region of the selected number, then
 * either fills it at once or plays a circular reveal before FillDaudTask completes it.
 * markDaudFilled then stores the region, moves it between the base data's lists and reports
 * progress to the listener. A long press selects the pressed region's number in the color panel
 * instead.
 */
package app.zoom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.animation.CallbackAnimatorListener
import app.animation.CircleRevealUpdateListener
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.SPStaticUtils as PrefsUtils
import app.coloring.AddPageViewsTask
import app.coloring.FillDaudTask
import app.coloring.InvalidateViewCallback
import app.coloring.FillDaudTask2
import app.coloring.UnfilledDaudPredicate
import app.coloring.ViewStateTask
import app.gallery.ColorFillListener
import app.gallery.CompletionRunnable
import app.gallery.PaintAdapterListener
import app.zoom.ZoomImageView
import tracking.AppCacheHolder
import jalrafen.gc9gc9gg.databinding.ActivityPaintBinding
import app.review.CircleRevealState
import app.review.ImageSource
import app.review.Vec3Point
import app.review.ViewInvalidateConsumer
import app.share2.RippleConfig
import app.share2.RippleType
import app.share2.ShareFiles
import JalraFen.GC9Gc9G9.entity.AmusementStructure
import JalraFen.GC9Gc9G9.entity.DaudInfo
import app.motion.AnimationSpec
import com.blankj.utilcode.util.LogUtils
import com.subjacency.cpp.SubjacentFillFunc
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min

class FillView : ZoomContentLayout {
    @JvmField
    var gridView: TiledImageView? = null
    @JvmField
    var mainView: FillBitmapLayer? = null
    @JvmField
    var panelView: SharpPictureView? = null
    @JvmField
    var overlayView: NumberLabelView? = null
    /**
     * Set by setGame; reset and the preview path both need it set first.
     */
    @JvmField
    var game: AmusementStructure? = null

    /**
     * Shared state for every method here, almost always dereferenced with !!, so setBaseData must
     * come before taps, long presses, setPanelPosition, reset or saveSvgPreview.
     */
    @JvmField
    var baseData: ImageSource? = null
    @JvmField
    var listener: FillListener? = null
    /**
     * Not assigned in this class: it must be set before a non-ripple tap fills a region, and
     * before setGame runs for a picture whose directory does not exist yet.
     */
    @JvmField
    var saveHandler: Handler? = null
    @JvmField
    var svgPath: String? = null
    @JvmField
    val rectBuffer = IntArray(4)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onDoubleTapAt(x: Int, y: Int) {
    }

    /**
     * Writes the region to the room cache: it inserts when findByTaskAndBlock returns null and
     * updates otherwise. It then moves the region from the unfilled to the filled list and records
     * it in the selected item's daudMap under its id.
     */
    fun markDaudFilled(daud: DaudInfo) {
        daud.isFilled = true
        val daudInfo = AppCacheHolder.RoomHolder.INSTANCE.cache.findByTaskAndBlock(daud.daudId, daud.getMSSId())
        if (daudInfo == null) {
            AppCacheHolder.RoomHolder.INSTANCE.cache.insertAll(daud)
        } else {
            val i = AppCacheHolder.RoomHolder.INSTANCE.cache.updateAll(daud)
            LogUtils.d("updateBlockInfo result = $i:${daud.isFilled}")
        }
        baseData!!.filledList.add(daud)
        baseData!!.unfilledList.remove(daud)

        daud.recycleAnimation()

        val item = baseData!!.items[baseData!!.selectedIndex]
        item!!.daudMap.put(daud.daudId, daud)

        val listener = this.listener
        // The listener is cast to ColorFillListener, so any other FillListener implementation
        // would throw here.
        if (listener != null) {
            (listener as ColorFillListener).onFill(
                item.number, item.count(), item.daudMap.size
            )
            // Filling the last unfilled region schedules CompletionRunnable on the UI thread 300
            // ms later; this only happens when a listener is set.
            if (baseData!!.unfilledList.isEmpty()) {
                ThreadUtils.runOnUiThreadDelayed(
                    CompletionRunnable(
                        (this.listener as ColorFillListener?)!!, 0
                    ), 300L
                )
            }
        }
    }

    /**
     * Returns true only if the selected item's daudMap has the key; a null item or an empty map
     * gives false.
     */
    fun containsDaud(key: Int): Boolean {
        val item = baseData!!.items[baseData!!.selectedIndex]
        if (item != null) {
            for (k in 0..<item.daudMap.size) {
                if (item.daudMap.containsKey(key)) {
                    return true
                }
            }
        }
        return false
    }

    override fun onTapAt(x: Int, y: Int) {
        // Taps are ignored while no number is selected (selectedIndex of -1).
        if (baseData!!.selectedIndex == -1) return
        val scale = mainView!!.fillScale
        val d = baseData

        // The search half-width shrinks as zoom grows: scale 2 gives 15, while scale 0.5 gives 60,
        // capped to 30.
        val i1 = min((30 / scale).toInt(), 30)
        var find = -1

        // Search squares of growing size around the tap for a region of the current page.
        search@ for (i in 0..i1) {
            // The square is clamped to 0..2048 and each pixel is checked again against the
            // bitmap's real width and height; the first hit at the smallest half-width wins.
            val left = max(x - i, 0)
            val right = min(x + i, 2048)
            val top = max(y - i, 0)
            val bottom = min(y + i, 2048)
            for (px in left..right) {
                for (py in top..bottom) {
                    if (px >= 0 && px < d!!.indexBitmap!!.width && py >= 0 && py < d.indexBitmap!!.height) {
                        val pixel = d.indexBitmap!!.getPixel(px, py) and 65535
                        if (pixel != 0 && containsDaud(pixel)) {
                            find = pixel
                            break@search
                        }
                    }
                }
            }
        }

        // find stays -1 when no pixel matched, and containsDaud(-1) then decides whether to go on.
        if (!containsDaud(find)) return

        val daud = baseData!!.allList.stream()
            .filter(UnfilledDaudPredicate(find))
            .findFirst()
            .orElse(null) as DaudInfo?

        if (daud != null && !daud.isFilling) {
            // isFilling and fillingIds block a second tap, and the long-press handler, on a region
            // whose fill is still running.
            daud.isFilling = true
            baseData!!.fillingIds.add(daud.daudId)
            baseData!!.isFillingFlag = true

            val rectF = daud.derivationRectF
            val rectArray = intArrayOf(
                rectF.left.toInt(),
                rectF.top.toInt(),
                rectF.right.toInt(),
                rectF.bottom.toInt(),
            )
            val item = baseData!!.items[baseData!!.selectedIndex]
            val color = item!!.color
            // Drops the first two hex digits of the ARGB value: 0xFF3366CC becomes "ff3366cc" and
            // then "#3366cc".
            daud.color = "#" + Integer.toHexString(color).substring(2)

            // The ripple type is read from preferences only once and then cached in RippleConfig;
            // the stored value 1, also the default, means Ripple and any other value means None.
            if (RippleConfig.rippleType == null) {
                RippleConfig.rippleType = if (PrefsUtils.getInt(
                        "gcRippleType", 1
                    ) == 1
                ) RippleType.Ripple else RippleType.None
            }

            // Without a ripple the fill is synchronous. After the native fill and a redraw,
            // saveHandler gets a message whose what is the current pictureIndex, which is then
            // incremented. The region is marked filled and the flag cleared.
            if (RippleConfig.rippleType == RippleType.None) {
                SubjacentFillFunc.fillDaudByIndex(
                    color, rectArray, daud.daudId, 2048, true, baseData!!.indexBitmap,
                    baseData!!.fillBitmap, baseData!!.sourceBitmap
                )

                mainView!!.invalidate()
                saveHandler!!.sendMessage(Message.obtain(saveHandler, pictureIndex++))
                markDaudFilled(daud)
                overlayView!!.invalidate()
                baseData!!.isFillingFlag = false
                return
            }

            // Prepare the region's own bitmap for the ripple animation.
            val cg = baseData!!
            // A region with no width or height gets no new bitmap here, so unless one was set
            // earlier it fills without animation.
            if (!(daud.derivationRectF.width() <= 0.0f) && !(daud.derivationRectF.height() <= 0.0f)) {
                val indexBitmap = cg.indexBitmap
                if (indexBitmap != null && !indexBitmap.isRecycled) {
                    // The size is width+1 by height+1 so both edge coordinates fit: a rectangle
                    // from 10 to 20 gives 11 pixels.
                    val bitmap = Bitmap.createBitmap(
                        daud.derivationRectF.width().toInt() + 1,
                        daud.derivationRectF.height().toInt() + 1, Bitmap.Config.ARGB_8888
                    )
                    bitmap.eraseColor(0)
                    daud.setBitmap(bitmap)
                    val items = cg.items
                    // Falls back to color 0 when the items or the selected item are missing.
                    SubjacentFillFunc.newRipDaud(
                        if (items != null && items[cg.selectedIndex] != null) items[cg.selectedIndex].color else 0,
                        daud.sourceRectArray, daud.daudId, 2048, cg.indexBitmap, cg.sourceBitmap, bitmap
                    )
                }
            }

            baseData!!.pendingList.add(daud)
            mainView!!.invalidate()
            overlayView!!.invalidate()

            val viewScale = mainView!!.fillScale
            val invalidateCallback = InvalidateViewCallback(this)
            val fillTask = FillDaudTask(this, color, rectArray, daud)
            // With no region bitmap the fill task runs right away, skipping the reveal.
            if (daud.bitmap == null) {
                fillTask.invoke()
            } else {
                val fx = x.toFloat()
                val fy = y.toFloat()
                val reveal = CircleRevealState(fx, fy)
                daud.notYetUsedAnimation = reveal
                val radius = daud.calRadius(fx, fy)
                // Animates the reveal radius from 1 to the distance calRadius gives for the tap
                // point; each update changes the reveal state and invalidates through the
                // callback, and fillTask is handed to the animator's listener.
                val animator = ValueAnimator.ofFloat(1.0f, radius)
                animator.addUpdateListener(CircleRevealUpdateListener(reveal, invalidateCallback))
                // Duration is radius*scale/2048 seconds, clamped to 0.25..1. At scale 1, radius
                // 1024 gives 500 ms, radius 200 gives 250 ms and radius 4096 gives 1000 ms.
                val factor = max(radius * 1.0f * viewScale / 2048L, 0.25f)
                animator.duration = ((if (!(factor > 1.0f)) factor else 1.0f) * 1000).toLong()
                animator.interpolator = LinearInterpolator()
                animator.addListener(CallbackAnimatorListener(fillTask))
                animator.start()
            }
        }
    }

    override fun onLongPressAt(x: Int, y: Int) {
        LogUtils.log(3, "GCGCAGCAGCI", "点击区域", x, y)
        var target: DaudInfo? = null

        // A press outside the index bitmap yields -1, which matches no region id.
        val pixel =
            if (x >= 0 && x < baseData!!.indexBitmap!!.width && y >= 0 && y < baseData!!.indexBitmap!!.height)
                baseData!!.indexBitmap!!.getPixel(x, y) and 65535
            else -1


        // Regions whose fill is in progress are ignored.
        if (baseData!!.fillingIds.contains(pixel)) return

        // Only an unfilled region whose id equals the pixel value, and that is marked neither
        // filling nor isFilling, is taken.
        for (daud in baseData!!.unfilledList) {
            if (daud != null && !daud.filling && daud.daudId == pixel) {
                target = daud
                break
            }
        }

        if (target != null && !target.isFilling) {
            val i = target.number
            val listener = this.listener
            if (listener != null) {
                // Scroll the number panel to the tapped region's number.
                val dataByPage = (listener as ColorFillListener).activity.flowerAdapter
                if (dataByPage != null) {
                    LogUtils.d("setSelectNumber number : $i")

                    // Starts as number+1 and is replaced by the adapter position of the first item
                    // with that number; if none matches, number+1 itself is used as a position.
                    var index = i + 1

                    for (j in 0..<dataByPage.itemCount) {
                        if (index == dataByPage.items[j]!!.number) {
                            index = j
                            break
                        }
                    }

                    // Scrolls two rows past the target in the direction of travel, clamped to the
                    // list. With 20 items and selection 3, index 7 scrolls to 9 and index 1
                    // scrolls to 0.
                    val scrollPosition = if (dataByPage.selectedPosition < index) {
                        min(index + 2, dataByPage.itemCount - 1)
                    } else {
                        max(index - 2, 0)
                    }

                    dataByPage.recyclerView.smoothScrollToPosition(scrollPosition)

                    val previous = dataByPage.selectedPosition
                    // Old and new rows are rebound only when the selection actually changes.
                    if (previous != index) {
                        dataByPage.selectedPosition = index
                        dataByPage.notifyItemChanged(previous)
                        dataByPage.notifyItemChanged(dataByPage.selectedPosition)
                    }
                    val adapterListener = dataByPage.listener
                    val item = dataByPage.getItem(index)
                    val activity = (adapterListener as PaintAdapterListener?)!!.activity

                    // The panel is not moved if coloring has started, the adapter is locked or no
                    // item exists at the index.
                    if (activity.colorStarted) return
                    val adapter = activity.flowerAdapter
                    if (adapter.locked || item == null) return
                    (activity.binding as ActivityPaintBinding).paintView.setPanelPosition(adapter.selectedPosition)
                }
            }
        }
    }

    fun setBaseData(baseData: ImageSource) {
        this.baseData = baseData
        if (baseData.indexBitmap != null && !baseData.indexBitmap!!.isRecycled) {
            // A native handle that removeDaudPtr frees once both loops are done; it only exists
            // when the index bitmap is usable.
            val daudPtr = SubjacentFillFunc.loadDaud(2048, 2048, baseData.indexBitmap)
            for (j in 0..<baseData.allList.size) {
                val daud = baseData.allList[j]
                val rect = SubjacentFillFunc.getDaudByIndex(daudPtr, daud.daudId)
                // An all-zero rectangle means the region was not found, so its rectangle and
                // center are left as they were.
                if (rect != null && rect.size == 4 && (rect[0] != 0 || rect[1] != 0 || rect[2] != 0 || rect[3] != 0)) {
                    val rectD = RectF(
                        rect[0].toFloat(), rect[1].toFloat(), rect[2].toFloat(), rect[3].toFloat()
                    )
                    daud.derivationRectF = rectD
                    // An existing non-zero center is kept. Otherwise the rectangle
                    // (100,200,300,400) gives the center (200,300,90): the midpoint, with z set to
                    // half the width minus 10.
                    if (daud.center.x != 0.0f || daud.center.y != 0.0f || daud.center.z != 0.0f) continue
                    val cx = (rectD.left + rectD.right) / 2f
                    val cy = (rectD.top + rectD.bottom) / 2f
                    var cz = (rectD.right - rectD.left) / 2f
                    cz -= 10f
                    daud.center = Vec3Point(cx, cy, cz)
                }
            }
            // Erase regions get the same rectangle and center derivation from the same handle.
            for (j in 0..<baseData.eraseDauds.size) {
                val daud = baseData.eraseDauds[j]
                val rect = SubjacentFillFunc.getDaudByIndex(daudPtr, daud.daudId)
                if (rect != null && rect.size == 4 && (rect[0] != 0 || rect[1] != 0 || rect[2] != 0 || rect[3] != 0)) {
                    val rectD = RectF(
                        rect[0].toFloat(), rect[1].toFloat(), rect[2].toFloat(), rect[3].toFloat()
                    )
                    daud.derivationRectF = rectD
                    if (daud.center.x == 0.0f && daud.center.y == 0.0f && daud.center.z == 0.0f) {
                        val cx = (rectD.left + rectD.right) / 2f
                        val cy = (rectD.top + rectD.bottom) / 2f
                        var cz = (rectD.right - rectD.left) / 2f
                        cz -= 10f
                        daud.center = Vec3Point(cx, cy, cz)
                    }
                }
            }
            SubjacentFillFunc.removeDaudPtr(daudPtr)
        }

        val views = ArrayList<View>()

        // Each call creates fresh layer views; the list order is the order handed to
        // AddPageViewsTask.
        gridView = TiledImageView(context)
        mainView = FillBitmapLayer(context)
        panelView = SharpPictureView(context)
        overlayView = NumberLabelView(context)

        views.add(this.gridView!!)
        views.add(mainView!!)
        views.add(panelView!!)
        views.add(overlayView!!)

        // Sets the animation duration on AnimationSpec, which is shared, not only for this view.
        AnimationSpec.animationDuration = 800L

        startTransform = AnimationSpec()
        endTransform = AnimationSpec()
        tempTransform = AnimationSpec()
        // Both tasks are posted, so they run later on the UI thread in this order, after the views
        // and transforms above are set.
        post(AddPageViewsTask(this, views, this.baseData))
        post(FillDaudTask2(this, 0))
    }

    fun setListener(listener: FillListener?) {
        this.listener = listener
    }

    fun getBaseData(): ImageSource? {
        return baseData
    }

    fun getListener(): FillListener? {
        return listener
    }

    fun getSaveHandler(): Handler? {
        return saveHandler
    }

    @JvmField
    var pictureIndex: Int = 0

    fun setGame(game: AmusementStructure) {
        this.game = game
        // Numbering carries on from game.pictureCount, so each saveHandler message gets the next
        // index after the saved pictures.
        this.pictureIndex = game.pictureCount
        svgPath =
            ShareFiles.getPictureIntegrationDir(this.game!!) + File.separatorChar + "svg.png"
        val integrationDir = File(ShareFiles.getPictureIntegrationDir(this.game!!))
        // Only a newly created directory triggers ViewStateTask on saveHandler, which must already
        // be set.
        if (!integrationDir.exists()) {
            integrationDir.mkdirs()
            saveHandler!!.post(ViewStateTask(this, 0))
        }
    }

    fun getSvgPath(): String? {
        return svgPath
    }

    /**
     * Draws the document's picture scaled by 0.25 into a 512x512 bitmap, so content up to 2048
     * units fits. It writes the result as PNG to svgPath and returns the path, or null after
     * logging any exception, including a null svgPath.
     */
    fun saveSvgPreview(): String? {
        val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val matrix = Matrix()
        matrix.postScale(0.25f, 0.25f)
        canvas.concat(matrix)
        canvas.drawPicture(baseData!!.document!!.renderToPicture())
        return try {
            FileOutputStream(svgPath).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
                svgPath
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            null
        }
    }

    fun reset() {
        resetStructure(game!!)
    }

    /**
     * Passes false and the position to updatePanel, with a consumer that invalidates the grid
     * layer.
     */
    fun setPanelPosition(position: Int) {
        val cg = baseData!!
        val grid = this.gridView
        cg.updatePanel(false, position, ViewInvalidateConsumer(grid))
    }

    interface FillListener {
        /**
         * markDaudFilled calls this with the item number, item.count() and the daudMap size, in
         * that order.
         */
        fun onFill(colorId: Int, completedCount: Int, totalCount: Int)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
