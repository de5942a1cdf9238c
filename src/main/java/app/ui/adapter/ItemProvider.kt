/*
 * Creates and binds the regular daily task cell, registered as view type 1. On bind it loads the
 * thumbnail through ImageBinder using the item's thumb, the repository record found by uniqueTid
 * and playGenre, then writes the day of month from timeBrand. Unlike HeaderProvider and
 * BigItemProvider, it does not override isFullSpanItem.
 */
package app.ui.adapter

import JalraFen.GC9Gc9G9.entity.FirstListInfoBean
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.preview.ImageBinder
import listener.ItemClickListener
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.flowerscapes.color.by.number.android.R
import jalrafen.gc9gc9gg.databinding.ItemDailyTaskBinding
import tracking.AmusementCache
import app.animation.DateFormatUtil

class ItemProvider(val adapter: DailyTaskAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<FirstListInfoBean, DailyTaskAdapter.ItemVH> {

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DailyTaskAdapter.ItemVH {
        return DailyTaskAdapter.ItemVH(
            DataBindingUtil.inflate<ItemDailyTaskBinding>(
                LayoutInflater.from(context),
                R.layout.item_daily_task,
                parent,
                false
            )
        )
    }

    override fun onBind(holder: DailyTaskAdapter.ItemVH, position: Int, item: FirstListInfoBean?) {
        val thumb = holder
        if (item != null) {
            // The repository lookup runs on every bind, once per visible cell, through the shared
            // AmusementCache instance.
            ImageBinder.loadThumbnail(
                adapter.context, thumb.binding.thumbImage, item.getThumb(),
                AmusementCache.AmusementHolder.INSTANCE.repository.findIndigenousPithyByTid(item.uniqueTid),
                item.playGenre
            )
            thumb.binding.dayText.setText(DateFormatUtil.formatDayOfMonth(item.getTimeBrand()))
        }
        // The listener is reassigned on each bind so it carries this row's current position and
        // item, including a null item.
        thumb.itemView.setOnClickListener(ItemClickListener(adapter, position, item))
    }
}
