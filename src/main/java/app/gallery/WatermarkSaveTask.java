/*
 * A Callable that flattens the image and saves it to the save directory as a timestamp-named JPEG,
 * returning the File. It draws the fill bitmap, then the rendered document picture over it, then
 * the watermark inset 20 px from the bottom-right corner. For example, a 1080×1080 base with a
 * 200×60 mark puts the mark at (860, 1000).
 */
package app.gallery;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.animation.DebugUtils;
import app.main.FinishActivity;
import app.review.ImageSource;

import com.blankj.utilcode.util.LogUtils;

import common.FileDirs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * 异步保存带水印的图片任务
 * 将水印叠加到原图上并保存为 JPEG 文件
 */
public final class WatermarkSaveTask implements Callable {
    public final FinishActivity activity;
    public final ImageSource image;
    public final Bitmap watermark;

    public WatermarkSaveTask(FinishActivity activity, FinishActivity activity2, ImageSource image, Bitmap watermark) {
        this.activity = activity;
        this.image = image;
        this.watermark = watermark;
    }

    @Override
    public Object call() throws IOException {
        ImageSource source = this.image;
        Bitmap mark = this.watermark;
        int state = FinishActivity.DEFAULT_STATE;
        Bitmap base = source.fillBitmap;
        // The output bitmap matches the base's width, height and config.
        Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(), base.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(base, 0.0F, 0.0F, null);
        canvas.drawPicture(source.document.renderToPicture(null));
        // Watermark in the bottom-right corner, 20px from the edges
        canvas.drawBitmap(mark, base.getWidth() - mark.getWidth() - 20,
                base.getHeight() - mark.getHeight() - 20, null);
        String name = DebugUtils.timestamp() + ".jpg";
        File file = new File(FileDirs.getSaveDir(), name);
        LogUtils.d("Path : " + file.getAbsolutePath());
        // try-with-resources closes the stream even if compress throws. An IOException from
        // opening or writing the file propagates to the caller.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }
        return file;
    }
}
