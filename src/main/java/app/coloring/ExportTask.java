/*
 * A Runnable that, for kind 0, renders a DaudFillView's document into a 512 by 512 PNG preview
 * written to the view's svgPath. It then stores the written path on the view's structure and saves
 * that structure through the shared AmusementCache holder. Any other kind value makes run do
 * nothing.
 */
package app.coloring;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import app.zoom.DaudFillView;
import tracking.AmusementCache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.blankj.utilcode.util.LogUtils;

import java.io.FileOutputStream;

public final class ExportTask implements Runnable {
    public final int kind;
    public final Object target;

    public ExportTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        // Only kind 0 is handled, and target must then be a DaudFillView or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                DaudFillView daudFillView = (DaudFillView) obj;
                AmusementStructure amusementStructure = daudFillView.structure;
                // Render the picture at quarter scale and store it as the preview image
                Bitmap previewBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(previewBitmap);
                Matrix matrix = new Matrix();
                matrix.postScale(0.25f, 0.25f);
                canvas.concat(matrix);
                canvas.drawPicture(daudFillView.baseData.document.renderToPicture(null));
                // savedPath stays null unless every write step succeeds, so a failed write stores
                // null on the structure below.
                String savedPath = null;
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(daudFillView.svgPath);
                    previewBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    savedPath = daudFillView.svgPath;
                } catch (Exception exception) {
                    LogUtils.e(exception.getMessage());
                } finally {
                    // The finally block covers the case where compress or flush throws before the
                    // close in the try block is reached; a null stream means opening the file
                    // failed.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (Exception exception) {
                            LogUtils.e(exception.getMessage());
                        }
                    }
                }
                amusementStructure.setIndigenousPithy(savedPath);
                AmusementCache.AmusementHolder.INSTANCE.saveStructure(daudFillView.structure);
                break;
            }
        }
    }
}
