/*
 * Creates and binds the month header row of the daily task list, registered as view type 2. It
 * inflates item_daily_task_top and, on bind, writes only the month name derived from the item's
 * timeBrand. Unlike the other two providers, it takes no adapter reference and sets no click
 * listener.
 */
package app.ui.adapter

import JalraFen.GC9Gc9G9.entity.FirstListInfoBean
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.flowerscapes.color.by.number.android.R
import jalrafen.gc9gc9gg.databinding.ItemDailyTaskTopBinding
import app.animation.DateFormatUtil

class HeaderProvider : BaseMultiItemAdapter.OnMultiItemAdapterListener<FirstListInfoBean, DailyTaskAdapter.HeaderVH> {
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DailyTaskAdapter.HeaderVH {
        return DailyTaskAdapter.HeaderVH(
            DataBindingUtil.inflate<ItemDailyTaskTopBinding>(
                LayoutInflater.from(context),
                R.layout.item_daily_task_top,
                parent,
                false
            )
        )
    }

    override fun onBind(
        holder: DailyTaskAdapter.HeaderVH,
        position: Int,
        item: FirstListInfoBean?
    ) {
        val topH = holder
        // A null item passes a null timeBrand straight to formatMonthName, so that method decides
        // what a missing date shows.
        topH.binding.monthText.setText(DateFormatUtil.formatMonthName((item?.timeBrand)))
    }
}
