package app.gallery;

import androidx.compose.ui.graphics.vector.PathBuilder;

import app.main.FinishActivity;

import com.blankj.utilcode.util.LogUtils;

import function.ErrorConsumer;

public final class ErrorLogConsumer implements ErrorConsumer {
    @Override
    public void accept(Object obj) {
        // Logs the save failure's message at level 3 under a fixed tag; nothing is rethrown.
        Throwable error = (Throwable) obj;
        int state = FinishActivity.DEFAULT_STATE;
        String tag = "GCGCAGCAGCP";

        String prefix = "saveBitmapWithWatermarkAsync: ";
        LogUtils.log(3, tag, prefix + error.getMessage());
    }

    public static String joinThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * 创建从起点到终点的直线路径
     */
    public static PathBuilder createLinePath(float startX, float startY, float endX, float endY) {
        // A single-segment path: move to the start, then a line to the end, e.g. (0,0) to (10,5).
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.lineTo(endX, endY);
        return builder;
    }
}
