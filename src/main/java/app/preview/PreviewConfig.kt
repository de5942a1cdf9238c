/*
 * Holds mutable display settings for the image preview, shared through the single INSTANCE in
 * SingletonHolder; its public fields are read and changed directly.
 */
package app.preview

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

import com.flowerscapes.color.by.number.android.R

import java.lang.ref.WeakReference

class PreviewConfig {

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
    var startIndex = 1
    /**
     * The default zoom steps run from minScale 1 through midScale 3 up to maxScale 5.
     */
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

    /**
     * Held weakly so the shared instance does not keep a Context from being garbage-collected;
     * get() returns null until a Context is set, and again after collection.
     */
    @JvmField
    var contextRef: WeakReference<Context> = WeakReference(null)

    @LayoutRes
    @JvmField
    var selectedIndex: Int = -1
}
