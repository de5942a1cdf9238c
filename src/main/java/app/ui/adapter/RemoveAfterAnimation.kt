/*
 * Runs when a NumberCircleView's animation ends. It resets the view's transforms and removes the
 * selected review item if that item's number equals position. It then keeps selectedPosition
 * inside the list, syncs the paint view's panel to the flower adapter's selection and clears the
 * animating flag. position holds an item number, not a list index.
 */
package app.ui.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.gallery.PaintAdapterListener
import app.review.ReviewItem
import app.zoom.NumberCircleView
import com.chad.library.adapter4.BaseQuickAdapter
import jalrafen.gc9gc9gg.databinding.ActivityPaintBinding

class RemoveAfterAnimation(
    val adapter: FlowerDaudAdapter,
    val view: NumberCircleView,
    val position: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Translation, alpha and scale go back to resting values so the reused view looks normal.
        view.setTranslationY(0f)
        view.setAlpha(1f)
        view.setScaleX(1f)
        view.setScaleY(1f)
        // Drop the finished item if it is still the selected one, then refresh the selection
        if (adapter.selectedPosition + 1 <= adapter.getItemCount()) {
            val item: ReviewItem? = adapter.getItem(adapter.selectedPosition)
            if (item != null && position == item.number) {
                val removed = adapter.selectedPosition
                if (removed >= adapter.items.size) {
                    throw IndexOutOfBoundsException("position: $removed. size:${adapter.items.size}")
                }
                val items = adapter.items
                // The list is edited in place when it is mutable; otherwise it is copied and the
                // copy becomes adapter.items.
                val mutableItems: MutableList<ReviewItem> = when (items) {
                    is ArrayList<*> -> items as ArrayList<ReviewItem>
                    is MutableList<*> -> items as MutableList<ReviewItem>
                    else -> items.toMutableList().also { adapter.items = it }
                }
                mutableItems.removeAt(removed)
                adapter.notifyItemRemoved(removed)
                // When displayEmptyView reports true, index 0 is announced as inserted for the
                // empty view.
                if (adapter.displayEmptyView(adapter.items)) adapter.notifyItemInserted(0)
            }
            if (adapter.selectedPosition >= adapter.getItemCount()) {
                // This clamps the selection after a removal: with 4 items left and
                // selectedPosition 4, it becomes 3.
                adapter.selectedPosition = adapter.getItemCount() - 1
            }
            if (adapter.getItem(adapter.selectedPosition) != null) {
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
        }

        val listener = adapter.listener as PaintAdapterListener
        val paintAdapter = listener.activity.flowerAdapter
        // Taking the minimum keeps the panel index inside the flower list; for example, a
        // selection of 6 with 5 items gives 4.
        val min = Math.min(paintAdapter.selectedPosition, paintAdapter.items.size - 1)
        (listener.activity.binding as ActivityPaintBinding).paintView.setPanelPosition(min)
        adapter.animating = false
    }
}
