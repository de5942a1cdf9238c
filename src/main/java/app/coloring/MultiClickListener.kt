package app.coloring

import app.gallery.EditConfirmHandler
import app.gallery.ImageSelectionHandler
import app.animation.PopupHelper
import app.zoom.ConfirmPopupView
import app.zoom.EnterPopupView
import app.zoom.ShadingPopupView
import android.view.View
import app.activity.ReviewActivity
import app.main.SettingActivity
import app.listener.DeleteConfirmCallback
import app.util.FileUtils
import com.chad.library.adapter4.loadState.LoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter
import com.flowerscapes.color.by.number.android.R
import com.lxj.xpopup.core.PopupInfo
import tracking.EventTracker

/**
 * Dispatches on kind. The target must be the type that kind expects, or the cast throws
 * ClassCastException.
 */
class MultiClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // EnterPopupView onClick handler
            0 -> {
                val popup = target as EnterPopupView
                // Nothing happens unless the preview already holds a daud view.
                popup.binding.daudPreview.daudView?.let {
                    val label = popup.label
                    EventTracker.getInstance().reportDialogButtonClick("UnFinishView", "DeleteImage", label, "5")

                    // Loading is stopped and the colors are refilled before the confirm dialog
                    // opens, so the preview stays complete behind it.
                    popup.binding.daudPreview.also { preview ->
                        preview.loading = false
                        preview.fillDaudColors(true)
                    }
                    // The deletion itself is left to DeleteConfirmCallback and runs only if the
                    // user confirms.
                    ConfirmPopupView(
                        popup.context,
                        FileUtils.getString(R.string.gc_want_delete),
                        FileUtils.getString(R.string.gc_confirm),
                        FileUtils.getString(R.string.gc_cancel),
                        DeleteConfirmCallback(popup, 1)
                    ).also { popup2 ->
                        popup2.popupInfo = PopupInfo()
                    }.show()
                }
            }

            // ReviewActivity onClick handler
            1 -> {
                val activity = target as ReviewActivity
                // Nothing is sent from here. EditConfirmHandler acts only after the user confirms.
                PopupHelper.showConfirm(
                    activity,
                    "是否确认？",
                    "点击确认将修改提交到服务器",
                    EditConfirmHandler(activity)
                )
            }

            // SettingActivity onClick handler
            2 -> {
                val activity = target as SettingActivity
                // The popup gets a fresh PopupInfo before show().
                ShadingPopupView(
                    activity,
                    activity.shadingEffects,
                    ImageSelectionHandler(activity, 0)
                ).also { popup ->
                    popup.popupInfo = PopupInfo()
                }.show()
            }

            // Trailing load-state adapter click: hands the adapter a new load state
            else -> {
                // Every kind other than 0, 1 and 2 comes here, so an unexpected kind with a
                // non-adapter target throws.
                val adapter: LoadStateAdapter<*> = target as DefaultTrailingLoadStateAdapter
                adapter.CC9GccCG(com.chad.library.adapter4.loadState.c9cGGG_2.c9cGGG_3.GC9cCcccc)
            }
        }
    }
}
