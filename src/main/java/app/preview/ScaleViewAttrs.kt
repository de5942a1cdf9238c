package app.preview

import flow.CoroutineCollector
import abort.CoroutineException

import com.davemorrissey.labs.subscaleview.R

class ScaleViewAttrs {
    companion object {

        /**
         * Each attribute's index is its position here, so reordering changes those indices.
         */
        @JvmField
        val scaleViewAttrs = intArrayOf(
            R.attr.assetName,
            R.attr.panEnabled,
            R.attr.quickScaleEnabled,
            R.attr.src,
            R.attr.tileBackgroundColor,
            R.attr.zoomEnabled
        )

        // Emits the value, then aborts the collection.
        @JvmStatic
        suspend fun <T> runCollect(collector: CoroutineCollector<T>, block: T) {
            // Always throws after the single emit, so it never returns normally.
            collector.emit(block)
            throw CoroutineException(collector)
        }
    }

}
