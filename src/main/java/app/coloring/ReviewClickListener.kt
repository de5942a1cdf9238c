/*
 * Handles two click kinds. Kind 0 dismisses an entry popup. Kind 1 flings the review activity's
 * paint view toward the center of the selected record's first non-null DaudInfo.
 */
package app.coloring

import JalraFen.GC9Gc9G9.entity.DaudInfo
import app.zoom.EnterPopupView
import app.main.ReviewActivity
import com.chad.library.adapter4.loadState.LoadStateAdapter
import android.view.View

class ReviewClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Other kinds are ignored.
        when (kind) {
            // EnterPopupView click
            0 -> {
                val popup = target as EnterPopupView
                popup.dismiss()
            }

            // ReviewActivity onClick handler
            1 -> {
                val activity = target as ReviewActivity
                val baseView = activity.binding.paintView
                val data = baseView.baseData
                val idx = data.selectedIndex
                // A negative selected index skips everything.
                if (idx>=0) {
                    var record = data.items[idx]
                    var info: DaudInfo? = null
                    // A null record at that index also does nothing.
                    record?.let {
                        // take the first non-null DaudInfo of the current record
                        for ((_, info2) in it.daudMap) {
                            if (info2!=null) {
                                info = info2
                                break
                            }
                        }
                        val colorInfo = info
                        /**
                         * If the map is empty or every DaudInfo in it is null, no fling starts.
                         */
                        colorInfo?.let {
                            baseView.startFling(
                                it.center.x,
                                it.center.y
                            )
                        }
                    }
                }
            }
        }
    }
}
