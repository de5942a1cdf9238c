/*
 * When a Handler message arrives, writes the FillView's fill bitmap, scaled to 512 wide on white,
 * as a numbered shared PNG, then runs FFmpeg to overlay the SVG preview on it and produce a
 * thumbnail. The game structure's stored path moves from the shared PNG to the thumbnail, and the
 * structure is saved through the AmusementCache holder.
 */
package app.coloring;

import app.share2.ShareFiles;
import app.zoom.FillView;
import ffmpeg.FFmpegRunner;
import tracking.AmusementCache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;

public final class OverlayImageWriter implements Handler.Callback {
    public final FillView owner;

    @Override
    public final boolean handleMessage(Message message) {
        // what is a zero-based index: a what of 2 gives a picture count of 3.
        owner.game.pictureCount = message.what + 1;
        Bitmap scaledBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        float width = scaledBitmap.getWidth() * 1.0f;
        FillView fillView = owner;
        // A 2048-wide fill bitmap gives a scale of 0.25, and the height uses the same factor.
        float scale = width / fillView.baseData.fillBitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        canvas.drawBitmap(fillView.baseData.fillBitmap, matrix, null);
        // Copying onto an opaque white bitmap makes the transparent areas of the scaled image
        // white.
        Bitmap whiteBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        whiteBitmap.eraseColor(-1);
        new Canvas(whiteBitmap).drawBitmap(scaledBitmap, 0.0f, 0.0f, null);
        StringBuilder sb = new StringBuilder();
        String firstImagePath = ShareFiles.getPictureIntegrationDir(owner.game);
        String str = File.separatorChar + "shared_";
        sb.append(firstImagePath);
        sb.append(str);
        String sharedPath = PageSizeFunction.appendToBuilder(sb, message.what, ".png");
        try (FileOutputStream fileOutputStream = new FileOutputStream(sharedPath)) {
            whiteBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            owner.game.setIndigenousPithy(sharedPath);
        } catch (Exception exception) {
            LogUtils.e(exception.getMessage());
        }
        FillView fillView2 = owner;
        // The SVG preview is the second FFmpeg input, so it is generated when its file is missing.
        if (!FileUtils.isFileExists(fillView2.svgPath)) {
            fillView2.saveSvgPreview();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(ShareFiles.getStructureDir(fillView2.game));
        sb2.append(File.separatorChar + "thumbnail.png");
        String thumbnailPath = sb2.toString();
        // Overlay the SVG preview on the shared image to produce the thumbnail
        StringBuilder commandBuilder = new StringBuilder(" -i ");
        // This path is read back from the structure, so it is the shared PNG only if the write
        // above succeeded.
        commandBuilder.append(fillView2.game.getIndigenousPithy());
        commandBuilder.append(" -i ");
        commandBuilder.append(fillView2.svgPath);
        // overlay draws the second input over the first, and -y overwrites an existing thumbnail.
        commandBuilder.append(" -filter_complex 'overlay[out]' -map [out] -y ");
        commandBuilder.append(thumbnailPath);
        String string = commandBuilder.toString();
        FFmpegRunner.execute(string);
        fillView2.game.setIndigenousPithy(thumbnailPath);
        AmusementCache.AmusementHolder.INSTANCE.saveStructure(fillView2.game);
        // Returning false lets the Handler's own handleMessage also run.
        return false;
    }

    public OverlayImageWriter(FillView fillView) {
        this.owner = fillView;
    }
}
