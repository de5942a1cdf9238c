/*
 * Holds the daily task list and routes each entry by its viewGenre to one of three providers: 1
 * for a regular cell, 2 for a month header and 3 for the big cell. Each provider builds the
 * matching holder type declared below from its own binding.
 */
package app.ui.adapter

import JalraFen.GC9Gc9G9.entity.FirstListInfoBean
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import jalrafen.gc9gc9gg.databinding.ItemDailyTaskBigBinding
import jalrafen.gc9gc9gg.databinding.ItemDailyTaskBinding
import jalrafen.gc9gc9gg.databinding.ItemDailyTaskTopBinding

class DailyTaskAdapter(items: ArrayList<FirstListInfoBean>) :
    BaseMultiItemAdapter<FirstListInfoBean>(items) {
    class ItemVH(val binding: ItemDailyTaskBinding) : RecyclerView.ViewHolder(binding.getRoot())
    class ItemBigVH(val binding: ItemDailyTaskBigBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    class HeaderVH(val binding: ItemDailyTaskTopBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    @JvmField var spanCount = 0

    init {
        addItemType(1, ItemProvider(this))
        addItemType(2, HeaderProvider())
        addItemType(3, BigItemProvider(this))
        onItemViewType { position, list -> list[position].viewGenre }
    }
}
