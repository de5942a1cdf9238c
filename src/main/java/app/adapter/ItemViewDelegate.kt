/*
 * Contract for binding one kind of item: its layout id, full and payload-based binding at a
 * position, and a detach hook.
 */
package app.adapter

import com.lxj.easyadapter.ViewHolder

interface ItemViewDelegate<T> {
    val layoutId: Int
    fun convert(holder: ViewHolder, t: T, position: Int)
    fun onDetached()

    fun convertWithPayloads(
        holder: ViewHolder,
        t: T,
        position: Int,
        payloads: List<Any?>?
    )
}
