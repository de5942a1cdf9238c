/*
 * Forwards a click on a row view to the adapter's item click listener. It first subtracts the
 * header rows from the holder's adapter position.
 */
package app.adapter

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class ItemClickListener(val adapter: MultiItemTypeAdapter<*>, val holder: ViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (adapter.onItemClickListener != null) {
            // For example, adapter position 5 with 2 header rows gives data position 3.
            val position: Int = holder.adapterPosition - adapter.headerCount()
            adapter.onItemClickListener!!.onItemClick(position)
        }
    }
}
