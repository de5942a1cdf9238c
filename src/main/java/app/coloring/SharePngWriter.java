/*
 * Handles a Handler message by drawing the DaudFillView's fill bitmap, scaled to 512 wide over a
 * white background with the grid view's line paint, into a 512 by 512 PNG. The PNG goes to a
 * shared path numbered by the message's what value. On success the structure records that path and
 * a picture count of what plus one.
 */
package app.coloring;

import app.share2.ShareFiles;
import app.zoom.DaudFillView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;

public final class SharePngWriter implements Handler.Callback {
    public final DaudFillView owner;

    @Override
    public final boolean handleMessage(Message message) {
        int defaultValue = DaudFillView.DEFAULT_VALUE;
        String targetPath = PageSizeFunction.appendToBuilder(new StringBuilder()
                        .append(ShareFiles.getPictureIntegrationDir(owner.structure)).append(File.separatorChar)
                        .append("shared_"),
                message.what, ".png");
        // Matching the fill bitmap's config keeps the copy in the same pixel format.
        Bitmap targetBitmap = Bitmap.createBitmap(512, 512, owner.baseData.fillBitmap.getConfig());
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawColor(-1);
        // The scale fits the source width to 512, so a 1024-wide bitmap gives 0.5.
        float scale = (targetBitmap.getWidth() * 1.0f) / (owner.baseData.fillBitmap.getWidth() * 1.0f);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        canvas.drawBitmap(owner.baseData.fillBitmap, matrix, owner.gridView.getLinePaint());
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(targetPath);
            targetBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // The path and count are only updated after the stream closes without error; on
            // failure the structure keeps its previous values.
            owner.structure.setIndigenousPithy(targetPath);
            owner.structure.pictureCount = message.what + 1;
        } catch (Exception exception) {
            LogUtils.e(exception.getMessage());
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception exception) {
                    LogUtils.e(exception.getMessage());
                }
            }
        }
        return false;
    }

    public SharePngWriter(DaudFillView daudFillView) {
        this.owner = daudFillView;
    }
}
