/*
 * Forwards a long press on a row to the adapter's item click listener, passing the view and the
 * holder.
 */
package app.adapter

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class ItemLongClickListener(val adapter: MultiItemTypeAdapter<*>, val holder: ViewHolder) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        if (adapter.onItemClickListener != null) {
            val position: Int = holder.adapterPosition - adapter.headerCount()
            adapter.onItemClickListener!!.onItemLongClick(v, holder)
        }
        // Returning false leaves the long press unconsumed.
        return false
    }
}
