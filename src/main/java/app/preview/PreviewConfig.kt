package app.preview

import model.ItemInfo
import util.Objects2

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

import com.flowerscapes.color.by.number.android.R

import java.lang.ref.WeakReference

class PreviewConfig {

    /**
     * Shared instance. Context is held only through a WeakReference.
     */
    class SingletonHolder {
        companion object {

            @SuppressLint("StaticFieldLeak")
            @JvmField
            val INSTANCE = PreviewConfig()
        }
    }

    @DrawableRes
    @JvmField
    var placeholderImage: Int = 2131231025

    @DrawableRes
    @JvmField
    var defaultImage: Int = 2131231043

    @DrawableRes
    @JvmField
    var failedImage: Int = R.drawable.load_failed

    @LayoutRes
    @JvmField
    var previewLayout: Int = R.layout.sh_layout_preview

    @DrawableRes
    @JvmField
    var indicatorBackground: Int = R.drawable.shape_indicator_bg

    @JvmField
    var label: String = ""

    @JvmField
    var showIndicator: Boolean = true

    @JvmField
    var loopEnabled: Boolean = true

    @JvmField
    var indicatorSize = PreviewIndicatorSize.DOT
    @JvmField
    var startIndex = 1
    @JvmField
    var minScale = 1f
    @JvmField
    var midScale = 3f
    @JvmField
    var maxScale = 5f
    @JvmField
    var animationDuration = 200
    @JvmField
    var panEnabled = true
    @JvmField
    var zoomEnabled = true


    @JvmField
    var autoPlay = true

    @JvmField
    var items: ArrayList<ItemInfo> = ArrayList()

    @JvmField
    var contextRef: WeakReference<Context> = WeakReference(null)

    @LayoutRes
    @JvmField
    var selectedIndex: Int = -1

    /**
     * Returns false for an empty list. A position outside items throws.
     */
    fun isPositionVisible(position: Int): Boolean {
        if (items.isEmpty()) {
            return false
        }
        // An item whose source and thumbnail are the same is never visible.
        if (Objects2.isSame(items[position].source, items[position].thumbnail)) {
            return false
        }
        // Only the NUMBER and DOT indicator sizes report visible.
        return when (indicatorSize) {
            PreviewIndicatorSize.LARGE -> false
            PreviewIndicatorSize.MEDIUM -> false
            PreviewIndicatorSize.SMALLEST -> false
            PreviewIndicatorSize.NUMBER -> true
            PreviewIndicatorSize.DOT -> true
        }
    }
}
