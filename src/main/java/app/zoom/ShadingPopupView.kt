/*
 * Shows a bottom popup with the shading effects in a four-column grid and marks the one whose id
 * equals selectedEffect. Tapping a cell updates selectedEffect and redraws every cell, so only the
 * match keeps its mark. onCreate binds the layout, wires the adapter and the buttons, and finally
 * loads the saved choice from preferences.
 */
package app.zoom

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.coloring.IntCallback as SelectionCallback
import app.coloring.ShadingEffectClickListener
import jalrafen.gc9gc9gg.databinding.GcShadingViewBinding
import app.gallery.ImageSelectionHandler
import app.listener.FragmentClickListener
import app.main.SettingActivity
import app.review.ShadingEffect
import com.blankj.utilcode.util.SPStaticUtils as PrefsUtils
import com.blankj.utilcode.util.StringUtils as ResourceUtils
import com.flowerscapes.color.by.number.android.R
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
open class ShadingPopupView(context: SettingActivity, list: ArrayList<ShadingEffect>, callback: ImageSelectionHandler) : BottomPopupView(context) {
    val effects: List<ShadingEffect> = list
    private lateinit var adapter: EasyAdapter<ShadingEffect>
    @JvmField
    var selectedEffect = DEFAULT_SELECTED
    @JvmField
    val callback: SelectionCallback = callback

    override fun getImplLayoutId(): Int {
        return R.layout.gc_shading_view
    }

    @SuppressLint("SetTextI18n")
    public final override fun onCreate() {
        val binding = GcShadingViewBinding.bind(popupImplView)

        // Set up text labels
        binding.label.text = ResourceUtils.getString(R.string.gc_shading_effects)

        // Initialize adapter
        adapter = object : EasyAdapter<ShadingEffect>(effects, R.layout.item_shading) {
            override fun bind(
                @NonNull holder: ViewHolder,
                item: ShadingEffect,
                position: Int
            ) {
                val imageRes = item.imageRes
                val imageView: ImageView? = holder.getViewOrNull(R.id.gc_shading_bg)
                imageView?.setImageResource(imageRes)

                // Both branches set visibility because holders are reused; without the GONE branch
                // a recycled cell could keep a stale mark.
                if (item.effectId == selectedEffect) {
                    holder.getView<View>(R.id.gc_shading_iv).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.gc_shading_iv).visibility = View.GONE
                }
            }
        }

        // Set click listener
        adapter.onItemClickListener = object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val effect = effects[position]
                // The position indexes effects, the same list the adapter shows, and the id is
                // stored rather than the index.
                selectedEffect = effect.effectId
                // Rebinding every cell hides the old mark and shows the new one.
                adapter.notifyDataSetChanged()
            }

            override fun onItemLongClick(@NonNull view: View, @NonNull holder: ViewHolder) {
                // Not used
            }
        }

        // Set up RecyclerView
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)

        binding.recyclerView.adapter = adapter

        binding.actionButton.text = ResourceUtils.getString(R.string.gc_confirm)

        // Set up buttons
        binding.actionButton.setOnClickListener(ShadingEffectClickListener(this))

        binding.coverImage.setOnClickListener(FragmentClickListener(this, 1))

        // Load saved selection
        selectedEffect = PrefsUtils.getInt("gcShadingEffect", DEFAULT_SELECTED)
        // The adapter was attached while the default id was set, so cells that are already bound
        // are redrawn with the saved id; if no effect has that id, none is marked.
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_SELECTED = 0
    }
}
