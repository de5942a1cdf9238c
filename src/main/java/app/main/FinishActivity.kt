/*
 * Shows the finished picture screen. It reads the svg path and source page from the launching
 * intent, loads the picture structure on an io thread behind a loading popup, and wires the
 * confirm, save, playback, share and like buttons. Saving an image and exporting a video run as
 * RxJava jobs on the io scheduler, with results delivered on the main thread. Each job's
 * subscription is added to one CompositeDisposable, which onDestroy disposes. The static helpers
 * read the activity's fields (structure, svgPath, binding, task), so initData must have run with
 * an intent before any of them is called.
 */
package app.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.FileProvider
import app.coloring.ButtonClickListener
import coloring.core.base.BaseActivity
import JalraFen.GC9Gc9G9.entity.AmusementStructure
import com.blankj.utilcode.util.LogUtils
import com.flowerscapes.color.by.number.android.R
import com.lxj.xpopup.core.BottomPopupView
import com.permissionx.guolindev.dialog.DefaultDialog as SettingsDialog
import ffmpeg.FFmpegRunner
import io.reactivex.rxjava3.internal.functions.Functions
import app.gallery.ErrorLogConsumer
import app.gallery.FinishClickListener
import app.gallery.FinishClickListener3
import app.gallery.LikeClickListener
import app.gallery.SaveImageTask
import app.gallery.VideoSaveConsumer as SaveProgressHandler
import app.gallery.SaveResultHandler
import app.gallery.StructureLoadTask
import jalrafen.gc9gc9gg.databinding.ActivityFinishBinding
import app.listener.ClickDispatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable as CallableObservable
import com.permissionx.guolindev.request.ExplainScope as PermissionBuilder
import app.animation.PopupHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.share2.ShareFiles
import tracking.EventTracker
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Callable

class FinishActivity : BaseActivity<ActivityFinishBinding>() {

    @JvmField
    var outputFile: File? = null
    /**
     * Read by exportVideo to build the frame directory and the video output path; it is null until
     * assigned.
     */
    @JvmField
    var structure: AmusementStructure? = null
    /**
     * Path taken from the "svgPath" intent extra; exportVideo requires this file to exist and
     * feeds it to FFmpeg as the second input.
     */
    @JvmField
    var svgPath: String? = null
    /**
     * Sent with every page-show event in onResume; it is null when the extra is absent.
     */
    @JvmField
    var sourcePage: String? = null
    /**
     * Collects every save and export subscription so onDestroy can cancel them; it is created only
     * when an intent is present.
     */
    @JvmField
    var task: CompositeDisposable? = null

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarDarkFont()
        binding.confirmButton.setText(R.string.gc_continue_game)
        binding.confirmButton.setOnClickListener(FinishClickListener3(this, DEFAULT_STATE))
        // All setup below, including creating task, happens only when an intent exists; task must
        // exist before any save or export adds to it.
        intent?.let {
            task = CompositeDisposable()
            svgPath = it.getStringExtra(PageIntoSvg)
            sourcePage = it.getStringExtra(PageSource)
            // The loading popup is shown first and handed to the structure load task, which runs
            // on an io thread.
            val loading = PopupHelper.showLoading(this)
            ThreadUtils.executeByIo(StructureLoadTask(this, it, loading))
            binding.saveLayout.setOnClickListener(ButtonClickListener(this, ActionTypeSave))
            binding.playbackLayout.setOnClickListener(FinishClickListener(this, DEFAULT_STATE))
            binding.shareLayout.setOnClickListener(ClickDispatcher(this, 1))
            binding.likeLayout.setOnClickListener(LikeClickListener())
        }
    }

    /**
     * Does nothing when exported is false. Otherwise it hides the popup's icon, shows its progress
     * bar, runs exportVideo on an io thread, and passes the resulting return code to the progress
     * handler on the main thread together with both views and the popup.
     */
    fun exportWithProgress(loading: BottomPopupView, exported: Boolean) {
        if (exported) {
            val savingVideoIv = loading.findViewById<ImageView>(R.id.saving_video_iv)
            val savingVideoProgress = loading.findViewById<ProgressBar>(R.id.saving_video_progress)
            savingVideoIv.visibility = View.GONE
            savingVideoProgress.visibility = View.VISIBLE

            val observable = CallableObservable(Callable { exportVideo(this) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val observer = observable.subscribe(
                SaveProgressHandler(
                    this, savingVideoIv, savingVideoProgress, loading
                ),
                Functions.ON_ERROR_MISSING
            )
            // Registering the subscription lets onDestroy dispose an export that is still running.
            task!!.add(observer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops pending save or export callbacks from reaching this activity after it is
        // destroyed.
        task!!.dispose()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.getInstance().reportPageShow("Finish", sourcePage, "4")
    }

    /**
     * The authority is the package name plus ".fileprovider", so a FileProvider with that
     * authority must be declared. The read grant lets the chosen app open the content uri. The
     * type is always image/jpeg.
     */
    fun shareImage(mContext: Context, file: File) {
        val uri = FileProvider.getUriForFile(mContext,
            mContext.packageName + ".fileprovider",
            file)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/jpeg"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        mContext.startActivity(Intent.createChooser(shareIntent, getString(R.string.gc_share_pic)))
    }

    companion object {
        /**
         * Passed to both finish click listeners.
         */
        const val DEFAULT_STATE = 0
        /**
         * Intent extra keys read in initData.
         */
        private const val PageIntoSvg = "svgPath"
        private const val PageSource = "source_page"
        private const val ActionTypeSave = 1

        // Writes the watermark once, then overlays it on the rendered frames and encodes them with FFmpeg.
        @JvmStatic
        fun exportVideo(activity: FinishActivity): Int {
            // The watermark PNG is written only when it is missing, so later exports reuse it. A
            // write failure is only logged, and the export still goes on.
            if (!FileUtils.isFileExists(ShareFiles.getWatermarkPath())) {
                val watermark = BitmapFactory.decodeResource(activity.resources,
                    R.mipmap.icon_watermark_flowerscapes)
                try {
                    FileOutputStream(ShareFiles.getWatermarkPath()).use { fos ->
                        watermark.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                    }
                } catch (e: IOException) {
                    LogUtils.e(e.message)
                }
            }
            // Returns FFmpeg's return code when the svg file exists; 255 marks the missing-svg
            // case.
            return if (FileUtils.isFileExists(activity.svgPath)) {
                // %d is FFmpeg's image-sequence pattern, so the numbered frames shared_N.png are
                // read in numeric order.
                val sourcePath = ShareFiles.getPictureIntegrationDir(activity.structure) + File.separator + "shared_%d.png"
                val outputPath = ShareFiles.getShareVideoPath(activity.structure)
                val fixedOffset = 20
                // -r 1000/15 sets the input frame rate to about 66.7 fps. The filter overlays the
                // svg image on the frames, then scales the watermark to 20% of its own width with
                // height kept in proportion (-1). It places the watermark 20 px from the right and
                // bottom edges. For example, on a 1080x1080 frame with a 200x100 scaled mark, x =
                // 1080-200-20 = 860 and y = 1080-100-20 = 960. -y overwrites an existing output
                // file.
                val command =
                    " -r 1000/15 -i '$sourcePath' -i '${activity.svgPath}' -i '${ShareFiles.getWatermarkPath()}'" + " -filter_complex '[0:v][1:v]overlay[bg];" + "[2:v]scale=iw*0.2:-1[wm];[bg][wm]overlay=W-w-$fixedOffset:H-h-$fixedOffset' -c:v mpeg4 -pix_fmt yuv420p -y '$outputPath'"
                val result = FFmpegRunner.execute(command)
                result.returnCode.value
            } else {
                LogUtils.e("Where is my svg Picture ???")
                255
            }
        }

        @JvmStatic
        fun startShareTask(activity: FinishActivity, granted: Boolean) {
            // The flag is the storage permission's result: when it is refused, nothing is saved.
            if (granted) {
                // The watermark is decoded on the calling thread. The save runs on io, its result
                // goes to SaveResultHandler on the main thread, and errors go to ErrorLogConsumer.
                val watermark = BitmapFactory.decodeResource(activity.resources,
                    R.mipmap.icon_watermark_flowerscapes)
                val baseData = activity.binding.svgView.baseData
                val saveTask = SaveImageTask(activity, activity, baseData, watermark)
                val task = CallableObservable(saveTask)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SaveResultHandler(activity), ErrorLogConsumer())
                activity.task!!.add(task)
            }
        }

        @JvmStatic
        fun showSettingsDialog(
            activity: FinishActivity,
            builder: PermissionBuilder,
            deniedTypes: List<String>,
        ) {
            // Lists the denied permission types under the save-permission message with an OK
            // button.
            val dialog = SettingsDialog(
                activity,
                deniedTypes,
                activity.getString(R.string.gc_save_permission),
                "OK", null, -1, -1
            )
            // showRequestReasonDialog (PermissionX) shows the dialog and runs the chain:
            // With nothing to request, the chain finishes without showing the dialog.
            // If the dialog has no rows once shown, it is dismissed and the chain finished.
            // The dialog can only be closed with its buttons, so the chain always gets a
            // positive or negative result.
            // The negative button is optional and may be null.
            builder.showRequestReasonDialog(dialog)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_finish
    }
}
