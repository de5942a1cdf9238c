/*
 * Holds item view delegates in a sparse array keyed by int.
 */
package app.adapter

import android.util.SparseArray

class ItemDelegateSet<T> {
    @JvmField
    var delegates: SparseArray<ItemViewDelegate<T>> = SparseArray<ItemViewDelegate<T>>()
}
