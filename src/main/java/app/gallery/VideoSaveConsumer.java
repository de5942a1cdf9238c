/*
 * Consumer for the finish screen's video export result. It first shows the preview, hides the
 * progress bar and closes the popup. A result of 0 counts as success, and anything else shows a
 * failure toast. On success it copies the exported share video for the activity's structure into
 * DCIM under a timestamp name. On API 29 and later this is a MediaStore insert followed by a
 * stream copy. Below that it is a direct file copy, a MediaStore row and a scan broadcast.
 */
package app.gallery;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import io.reactivex.rxjava3.functions.Consumer;

import app.animation.DebugUtils;
import app.animation.ToastHelper;
import app.main.FinishActivity;
import app.share2.ShareFiles;
import com.blankj.utilcode.util.FileUtils;

import com.lxj.xpopup.core.BottomPopupView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import tracking.ComposeHelper;

/**
 * 视频导出结果处理：成功时根据系统版本将 mp4 写入系统相册（API 29+ 用 MediaStore，
 * 低版本直接拷贝到 DCIM），失败时提示检查存储空间。
 */
public final class VideoSaveConsumer implements Consumer {
    public final FinishActivity activity;
    public final ImageView preview;
    public final ProgressBar progressBar;
    public final BottomPopupView popup;

    public VideoSaveConsumer(FinishActivity activity, ImageView preview, ProgressBar progressBar, BottomPopupView popup) {
        this.activity = activity;
        this.preview = preview;
        this.progressBar = progressBar;
        this.popup = popup;
    }

    @Override
    public void accept(Object result) {
        // 显示预览，隐藏进度条并关闭弹窗
        this.preview.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        this.popup.dismiss();
        // The result must be a boxed Integer; a null or any other type throws when it is unboxed
        // here.
        int code = (int) result;
        if (code != 0) {
            Toast.makeText(activity, "The save failed, please check your storage space.", Toast.LENGTH_SHORT).show();
            return;
        }
        //保存视频
        ToastHelper.showToast("Save video successfully.");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, DebugUtils.timestamp() + ".mp4");
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            // With RELATIVE_PATH set, MediaStore decides where the file goes under DCIM, and the
            // display name is the timestamp plus .mp4.
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);

            // insert returns null when the provider cannot create the row; in that case only an
            // error is logged and nothing is copied.
            Uri videoUri = activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (videoUri == null) {
                com.blankj.utilcode.util.LogUtils.e("Error: MediaStore insertion failed.");
            } else {
                // try-with-resources closes both streams on success and on failure. The resolver's
                // output stream is cast to FileOutputStream, so it has to be one.
                try (FileInputStream in = new FileInputStream(ShareFiles.getShareVideoPath(activity.structure));
                     FileOutputStream out = (FileOutputStream) activity.getContentResolver().openOutputStream(videoUri)
                ) {
                    // This copies 1 KB at a time, and read returns -1 at end of stream, which ends
                    // the loop. An IOException is only logged, and the entry inserted above is
                    // deleted again.
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = in.read(buffer)) > 0) {
                        out.write(buffer, 0, bytesRead);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    activity.getContentResolver().delete(videoUri, null, null);
                }
            }
        } else {
            // On older versions the target path is built by hand as the DCIM directory, a
            // separator and the timestamp file name.
            String fileName = DebugUtils.timestamp() + ".mp4";
            StringBuilder builder = new StringBuilder();
            String dCIMPath;
            // dCIMPath falls back to an empty string when external storage is not mounted or no
            // DCIM directory is returned.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                dCIMPath = file == null ? "" : file.getAbsolutePath();
            } else {
                dCIMPath = "";
            }
            String filePath = ComposeHelper.concatTwo(builder.append(dCIMPath), File.separator, fileName);
            File sourceFile = FileUtils.getFileByPath(ShareFiles.getShareVideoPath(activity.structure));
            File targetFile = FileUtils.getFileByPath(filePath);
            // The copy runs only when the share path resolves to a File, and both branches make
            // the same FileUtils.copy call.
            if (sourceFile != null) {
                if (sourceFile.isDirectory()) {
                    FileUtils.copy(sourceFile, targetFile);
                } else {
                    FileUtils.copy(sourceFile, targetFile);
                }
            }

            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            // DATA records the absolute file path, which is how rows are linked to files before
            // scoped storage.
            values.put(MediaStore.Video.Media.DATA, filePath);

            Uri uri = activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

            // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to scan the item named by the
            // intent's data, which here is the uri of the row just inserted.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
    }
}
