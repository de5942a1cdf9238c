/*
 * Exposes six attribute ids from the subsampling scale view library as one shared static int
 * array.
 */
package app.preview

import com.davemorrissey.labs.subscaleview.R

class ScaleViewAttrs {
    companion object {

        @JvmField
        val scaleViewAttrs = intArrayOf(
            R.attr.assetName,
            R.attr.panEnabled,
            R.attr.quickScaleEnabled,
            R.attr.src,
            R.attr.tileBackgroundColor,
            R.attr.zoomEnabled
        )
    }

}
