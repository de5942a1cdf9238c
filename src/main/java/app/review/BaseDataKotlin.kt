/*
 * Pushes DaudInfo entries that are not being filled to a subclass through updateDaud. Each public
 * method runs the same filter twice: first on the Default dispatcher without a callback, then it
 * calls onPositionChanged, then it runs the filter on Main with finishCallback.
 */
package app.review

import JalraFen.GC9Gc9G9.entity.DaudInfo
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseDataKotlin {

    abstract fun onPositionChanged(newPos: Int?)
    abstract fun updateDaud(reviewPos: Int?, daudInfo: DaudInfo)

    /**
     * Both passes hand 0 to updateDaud. Here pos and newPos only decide, by being negative or not,
     * whether each pass runs.
     */
    open suspend fun changePosition(pos: Int, newPos: Int, daudList: List<DaudInfo>, fillingList: List<Int>, finishCallback: Consumer<Boolean>?) {
        withContext(Dispatchers.Default) {
            applyPositionChanges(pos, 0, daudList, fillingList, null)
        }
        this.onPositionChanged(newPos)
        withContext(Dispatchers.Main) {
            applyPositionChanges(newPos, 0, daudList, fillingList, finishCallback)
        }
    }

    /**
     * The background pass hands newPos to updateDaud when reviewPos is non-negative. The
     * main-thread pass hands 0 when pos is non-negative.
     */
    open suspend fun changeReviewPosition(reviewPos: Int, pos: Int, newPos: Int, daudList: List<DaudInfo>, fillingList: List<Int>, finishCallback: Consumer<Boolean>?) {
        withContext(Dispatchers.Default) {
            applyPositionChanges(reviewPos, newPos, daudList, fillingList, null)
        }
        this.onPositionChanged(pos)
        withContext(Dispatchers.Main) {
            applyPositionChanges(pos, 0, daudList, fillingList, finishCallback)
        }
    }

    // Updates every entry that is neither listed in fillingList nor currently being filled.
    private fun applyPositionChanges(pos: Int, newPos: Int, daudList: List<DaudInfo>, fillingList: List<Int>, finishCallback: Consumer<Boolean>?) {
        // A negative pos skips the whole pass, so nothing is updated and the callback is not
        // called.
        if (pos < 0) return
        val editedList = ArrayList<DaudInfo>()
        for (daudInfo in daudList) {
            if (!fillingList.contains(daudInfo.daudId) && !daudInfo.filling) {
                editedList.add(daudInfo)
            }
        }
        // The callback fires only if at least one entry qualified. If every entry is filling or
        // listed, it is never called.
        if (editedList.isNotEmpty()) {
            for (daudInfo in editedList) {
                updateDaud(newPos, daudInfo)
            }
            finishCallback?.accept(true)
        }
    }
}
