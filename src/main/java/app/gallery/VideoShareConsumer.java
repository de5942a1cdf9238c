/*
 * Handles the result code of the finish screen's video generation. Whatever the outcome, it
 * restores the preview, hides the loading bar and closes the share popup. It then either hands the
 * video to the system share sheet or reports a failed save. A result of 0 means success, and any
 * other value is treated as failure.
 */
package app.gallery;

import io.reactivex.rxjava3.functions.Consumer;
import app.main.FinishActivity;
import app.share2.ShareFiles;
import app.zoom.SharePopupView;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.flowerscapes.color.by.number.android.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.File;

public final class VideoShareConsumer implements Consumer {
    public final FinishActivity activity;
    public final ImageView previewView;
    public final ProgressBar progressBar;
    public final BottomPopupView popup;

    public VideoShareConsumer(FinishActivity activity, ImageView previewView,
                              ProgressBar progressBar, SharePopupView popup) {
        this.activity = activity;
        this.previewView = previewView;
        this.progressBar = progressBar;
        this.popup = popup;
    }

    @Override
    public final void accept(Object status) {
        final FinishActivity host = activity;
        ImageView player = previewView;
        ProgressBar loadingProgressView = progressBar;
        BottomPopupView sharePopView = popup;
        // A null status would throw on unboxing in the comparison below.
        Integer result = (Integer) status;
        int saveState = FinishActivity.DEFAULT_STATE;
        player.setVisibility(View.VISIBLE);
        loadingProgressView.setVisibility(View.GONE); // 加载进度条隐藏
        sharePopView.dismiss();
        // 生成成功
        if(result == 0) {
            String videoPath = ShareFiles.getShareVideoPath(host.structure);
            // 获取文件的URI
            File videoFile = new File(videoPath);
            // The authority string must match the FileProvider declared for this package, and the
            // file must lie within its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(host,
                    host.getPackageName() + ".fileprovider",
                    videoFile);

            // 创建分享意图
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this read grant, the receiving app could not open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 启动分享
            host.startActivity(Intent.createChooser(shareIntent, host.getString(R.string.gc_share_video)));
        }else{
            Toast.makeText(host, "The save failed, please check your storage space.", Toast.LENGTH_SHORT).show();
        }
    }
}
