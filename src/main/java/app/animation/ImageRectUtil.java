/*
 * Computes where a bitmap lands when fitted inside a view, shrinking it to fit while keeping its
 * aspect ratio and centering it, and checks byte ranges for UTF-8 validity. computeFitRect feeds
 * the bitmap and view sizes into computeFitCenterRect. findUtf8BoundaryIndex hands a sequence that
 * runs past the limit to getUtf8TailCode, which packs the pending bytes into one int.
 */
package app.animation;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

public final class ImageRectUtil {
    public static Rect computeFitCenterRect(int imageWidth, int imageHeight, int containerWidth, int containerHeight) {
        double scaledWidth, scaledHeight;
        // An axis the image already fits on gets infinity, so it never wins the comparison below
        // and the image is never scaled up.
        double ratioW = containerWidth < imageWidth ? (double) containerWidth / imageWidth : Double.POSITIVE_INFINITY;
        double ratioH = containerHeight < imageHeight ? (double) containerHeight / imageHeight : Double.POSITIVE_INFINITY;

        if (ratioW == Double.POSITIVE_INFINITY && ratioH == Double.POSITIVE_INFINITY) {
            scaledWidth = imageWidth;
            scaledHeight = imageHeight;
        } else if (ratioW <= ratioH) {
            scaledWidth = containerWidth;
            scaledHeight = imageHeight * scaledWidth / (double) imageWidth;
        } else {
            scaledHeight = containerHeight;
            scaledWidth = imageWidth * scaledHeight / (double) imageHeight;
        }

        int left = 0, top = 0;
        // Continuing the example, top is round(66.67 / 2) = 33 and the rect is (0, 33, 200, 167),
        // since ceil rounds the height 133.33 up to 134.
        if (scaledWidth == containerWidth) {
            top = (int) Math.round((double) (containerHeight - scaledHeight) / 2);
        } else if (scaledHeight == containerHeight) {
            left = (int) Math.round((double) (containerWidth - scaledWidth) / 2);
        } else {
            // An unscaled image smaller on both axes is centered on both; for example, 100x50 in
            // 200x200 gives (50, 75, 150, 125).
            left = (int) Math.round((double) (containerWidth - scaledWidth) / 2);
            top = (int) Math.round((double) (containerHeight - scaledHeight) / 2);
        }
        return new Rect(left, top, left + (int) Math.ceil(scaledWidth), top + (int) Math.ceil(scaledHeight));
    }

    /**
     * 校验 [index, limit) 区间内的 UTF-8 字节序列。
     * 返回 0 表示完整合法，-1 表示非法，其他值表示末尾存在未完成的多字节序列。
     */
    public static int findUtf8BoundaryIndex(byte[] bytes, int index, int limit) {
        // Bytes are signed, so every non-negative byte is ASCII and is skipped; -65 is 0xBF, so a
        // byte at or below -65 is a continuation byte.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
                if (lead < -32) {
                    // 两字节序列
                    if (next >= limit) {
                        return lead;
                    }
                    // Leads below -62 are stray continuation bytes or 0xC0/0xC1, which only form
                    // overlong encodings, so they are rejected.
                    if (lead >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (lead < -16) {
                    // 三字节序列，排除过长编码与代理区
                    if (next >= limit - 1) {
                        return getUtf8TailCode(bytes, next, limit);
                    }
                    int thirdIndex = next + 1;
                    byte second = bytes[next];
                    if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                        index = thirdIndex + 1;
                        if (bytes[thirdIndex] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                // 四字节序列
                if (next >= limit - 2) {
                    return getUtf8TailCode(bytes, next, limit);
                }
                int thirdIndex = next + 1;
                int secondValue = bytes[next];
                if (secondValue > -65) {
                    return -1;
                }
                // Adding 112 and the lead shifted left by 28 folds both bytes into one int whose
                // top two bits must be zero. That rejects leads above 0xF4, a second byte below
                // 0x90 after 0xF0, and a second byte from 0x90 up after 0xF4.
                secondValue += 112;
                if (secondValue + (lead << 28) >> 30 != 0) {
                    return -1;
                }
                int fourthIndex = thirdIndex + 1;
                if (bytes[thirdIndex] > -65) {
                    return -1;
                }
                next = fourthIndex + 1;
                if (bytes[fourthIndex] > -65) {
                    return -1;
                }
            }
            index = next;
        }
        return 0;
    }

    public static Rect computeFitRect(Bitmap bitmap, View view) {
        // Before layout a view reports 0x0, which yields an empty rect at the origin.
        return computeFitCenterRect(bitmap.getWidth(), bitmap.getHeight(), view.getWidth(), view.getHeight());
    }

    /** 计算末尾未完成多字节序列的状态值，非法时返回 -1。 */
    public static int getUtf8TailCode(byte[] bytes, int index, int limit) {
        // Callers pass the index just after the lead byte, so remaining counts the continuation
        // bytes already present, 0 to 2; any other count fails the assertion.
        byte lead = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            return lead > -12 ? -1 : lead;
        } else if (remaining == 1) {
            byte second = bytes[index];
            return (lead > -12 || second > -65) ? -1 : (second << 8) ^ lead;
        } else if (remaining != 2) {
            throw new AssertionError();
        } else {
            byte second = bytes[index];
            byte third = bytes[index + 1];
            return (lead > -12 || second > -65 || third > -65) ? -1 : (lead ^ (second << 8)) ^ (third << 16);
        }
    }
}
