/*
 * Routes clicks from three screens through one listener: the constructor's kind picks a branch,
 * and target is cast to the object that branch expects. Branch 0 resets the coloring view on an
 * entry popup and asks for delete confirmation. Branch 1 asks the user to confirm submitting
 * edits. Branch 2 opens a shading picker.
 */
package app.coloring

import app.gallery.EditConfirmHandler
import app.gallery.ImageSelectionHandler
import app.animation.PopupHelper
import app.zoom.ConfirmPopupView2 as ConfirmPopupView
import app.zoom.EnterPopupView
import app.zoom.ShadingPopupView
import android.view.View
import app.main.ReviewActivity
import app.main.SettingActivity
import app.listener.DeleteConfirmCallback
import com.blankj.utilcode.util.StringUtils as FileUtils
import com.chad.library.adapter4.loadState.LoadStateAdapter
import com.flowerscapes.color.by.number.android.R
import com.lxj.xpopup.core.PopupInfo
import tracking.EventTracker

class MultiClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any kind other than 0, 1 or 2 does nothing, and a target of the wrong type throws
        // ClassCastException.
        when (kind) {
            // EnterPopupView onClick handler
            0 -> {
                val popup = target as EnterPopupView
                // The whole delete flow is skipped when daudView is null.
                popup.binding.svgView.daudView?.let {
                    val label = popup.label
                    EventTracker.getInstance().reportDialogButtonClick("UnFinishView", "DeleteImage", label, "5")

                    popup.binding.svgView.also { preview ->
                        preview.loading = false
                        preview.fillDaudColors(true)
                    }
                    // The confirm callback is built with the entry popup and the value 1.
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
                // The picker gets the activity's shading effects and a selection handler built
                // with the value 0.
                ShadingPopupView(
                    activity,
                    activity.shadingEffects,
                    ImageSelectionHandler(activity, 0)
                ).also { popup ->
                    popup.popupInfo = PopupInfo()
                }.show()
            }
        }
    }
}
