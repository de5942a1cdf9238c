/*
 * Extends BaseDataKotlin and overrides its position hook and its region hook. onPositionChanged
 * stores the selection. updateDaud brings one region's selected flag into line with that selection
 * and repaints the region in fillBitmap through the native fill. updatePanel snapshots the region
 * lists and hands the change to the base class on the main thread. release recycles the four
 * bitmaps.
 */
package app.review

import JalraFen.GC9Gc9G9.entity.DaudInfo
import android.graphics.Bitmap
import android.graphics.Color
import com.caverock.androidsvg.SVG
import com.subjacency.cpp.SubjacentFillFunc
import java.util.function.Consumer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A loaded picture (PuzzleLoader.loadPuzzle): its bitmaps, line art, palette colours and regions,
 * and the colour being painted. The regions of the selected colour that are still to paint are
 * cleared in the painting, so the mosaic tile under it marks them.
 */
class ImageSource : BaseDataKotlin() {
    /** Region ids, one per pixel (pixel and 0xFFFF). */
    @JvmField var indexBitmap: Bitmap? = null
    /** The painting: white where nothing is filled yet. */
    @JvmField var fillBitmap: Bitmap? = null
    /** The shading that each fill is multiplied by. */
    @JvmField var sourceBitmap: Bitmap? = null
    @JvmField var bitmap: Bitmap? = null
    /** The line art. */
    @JvmField var document: SVG? = null
    /** The palette colours, in number order. */
    @JvmField var items: MutableList<ReviewItem> = ArrayList()
    @JvmField var allList: MutableList<DaudInfo> = ArrayList()
    @JvmField var filledList: MutableList<DaudInfo> = ArrayList()
    @JvmField var unfilledList: MutableList<DaudInfo> = ArrayList()
    @JvmField var daudInfos: MutableList<DaudInfo> = ArrayList()
    /** Regions of the banned colours, which are not in the palette. */
    @JvmField var eraseDauds: MutableList<DaudInfo> = ArrayList()
    /** Regions whose fill is still animating. */
    @JvmField val pendingList = ArrayList<DaudInfo>()
    @JvmField val fillingIds = ArrayList<Int>()
    /** The index in items of the colour being painted, -1 for none. */
    @JvmField var selectedIndex = -1
    @JvmField var isFillingFlag = false

    override fun onPositionChanged(newPos: Int?) {
        // A null position clears the selection to -1.
        selectedIndex = newPos ?: -1
    }

    override fun updateDaud(reviewPos: Int?, daudInfo: DaudInfo) {
        // Item numbers are 1-based and region numbers are offset by one, hence the +1: item number
        // 3 matches a region numbered 2. A selectedIndex out of range, including -1, selects
        // nothing.
        val selected = !daudInfo.filled && selectedIndex in items.indices && items[selectedIndex].number == daudInfo.number + 1
        // Returns early when the flag already matches, so repeated calls do not repaint.
        if (daudInfo.selected == selected) return
        daudInfo.selected = selected
        // A region that is no longer selected goes back to white, the unfilled colour of
        // fillBitmap.
        SubjacentFillFunc.fillDaudByIndex(
            if (selected) Color.TRANSPARENT else Color.WHITE, daudInfo.sourceRectArray, daudInfo.daudId,
            2048, false, indexBitmap, fillBitmap, sourceBitmap
        )
    }

    /** Selects the colour at position and marks its regions; callback hears true once they are marked. */
    fun updatePanel(review: Boolean, position: Int, callback: Consumer<Boolean>?) {
        val previous = selectedIndex
        // The lists are copied before launch, so later edits to unfilledList or fillingIds do not
        // reach the coroutine.
        val regions = ArrayList(unfilledList)
        val filling = ArrayList(fillingIds)
        // The change runs later on the main thread, not before updatePanel returns; previous is
        // captured now.
        MainScope().launch {
            if (review) changeReviewPosition(previous, position, position, regions, filling, callback)
            else changePosition(previous, position, regions, filling, callback)
        }
    }

    fun release() {
        // A recycled bitmap cannot be drawn again, so call this only when the picture is no longer
        // needed.
        indexBitmap?.recycle()
        fillBitmap?.recycle()
        sourceBitmap?.recycle()
        bitmap?.recycle()
    }
}
