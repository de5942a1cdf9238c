/*
 * Binds the full-width "big" daily task row. It inflates item_daily_task_big through data binding.
 * On each bind it loads the thumbnail via ImageBinder, writes the day number and a caption, and
 * loads completeUrl into a background image with Glide. DailyTaskAdapter registers it for view
 * type 3 and passes itself in, so the provider can read the adapter's context and hand the adapter
 * to the click listener.
 */
package app.ui.adapter

import JalraFen.GC9Gc9G9.entity.FirstListInfoBean
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.animation.DateFormatUtil
import app.preview.ImageBinder
import listener.ItemClickListener
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.flowerscapes.color.by.number.android.R
import jalrafen.gc9gc9gg.databinding.ItemDailyTaskBigBinding
import tracking.AmusementCache
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BigItemProvider(val adapter: DailyTaskAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<FirstListInfoBean, DailyTaskAdapter.ItemBigVH> {
    /**
     * Returning true for every type makes this row span all columns when the list uses a grid.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DailyTaskAdapter.ItemBigVH {
        return DailyTaskAdapter.ItemBigVH(
            DataBindingUtil.inflate<ItemDailyTaskBigBinding>(
                LayoutInflater.from(context),
                R.layout.item_daily_task_big,
                parent,
                false
            )
        )
    }

    override fun onBind(holder: DailyTaskAdapter.ItemBigVH, position: Int, item: FirstListInfoBean?) {
        val bigH = holder
        if (item != null) {
            ImageBinder.loadThumbnail(
                adapter.context,
                bigH.binding.thumbImage,
                item.thumb,
                AmusementCache.AmusementHolder.INSTANCE.repository.findIndigenousPithyByTid(item.uniqueTid),
                item.playGenre
            )
            bigH.binding.dayText.setText(DateFormatUtil.formatDayOfMonth(item.timeBrand))
            // A null text, an empty string or exactly one space falls back to the fixed prompt;
            // other whitespace, such as two spaces, is shown as is.
            bigH.binding.dailyContentText.setText(
                if (item.text == null || item.text!!
                        .isEmpty() || item.text == " "
                ) "Start Your Coloring Journey Today!" else item.text
            )

            val context: Context? = adapter.context
            val thumb_bg: ImageView = bigH.binding.thumbBgImage
            val completeUrl: String? = item.completeUrl
            if (context != null && thumb_bg != null) {
                // Corners are rounded with a 3 pixel radius, and the load runs only when the
                // adapter's context is non-null.
                com.bumptech.glide.Glide.with(context)
                    .load(completeUrl)
                    .apply(
                        RequestOptions().transform(
                            RoundedCorners(3)
                        )
                    )
                    .into(thumb_bg)
            }
        }

        // This is set on every bind, even for a null item, so a recycled holder never keeps an
        // earlier row's position and item.
        bigH.itemView.setOnClickListener(ItemClickListener(adapter, position, item))
    }
}
