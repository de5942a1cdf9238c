/*
 * loadDaud scans an index bitmap into a table of bounding rects per handle, kept in a static
 * concurrent map. getDaudByIndex reads one rect back. fillDaudByIndex and newRipDaud use such a
 * rect to limit their pixel walk to that area. Each table holds 262,144 ints (65,536 ids times 4)
 * and stays in the map until removeDaudPtr drops it.
 */
package com.subjacency.cpp;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The region index and fill functions over a picture's bitmaps. In the region-index bitmap the low
 * 16 bits of a pixel (G * 256 + B) are the id of the region it belongs to; 0 is no region (lines and
 * background). Rects are {left, top, right, bottom} with right and bottom inclusive.
 */
public final class SubjacentFillFunc {
    /**
     * Handles start at 1 and only grow, so a returned handle is never 0.
     */
    private static final AtomicLong nextHandle = new AtomicLong(1);
    /**
     * A concurrent map, so tables can be added, read and removed from different threads.
     */
    private static final Map<Long, int[]> tables = new ConcurrentHashMap<>();

    private SubjacentFillFunc() {
    }

    /**
     * Scans the width x height index bitmap once and keeps each region id's bounding rect under the
     * returned handle, until removeDaudPtr frees it.
     */
    public static long loadDaud(int width, int height, Bitmap index) {
        // Only the overlap of the given size and the bitmap is scanned, so a width or height that
        // is too large cannot read past the bitmap.
        int w = Math.min(width, index.getWidth());
        int h = Math.min(height, index.getHeight());
        int[] rects = new int[0x10000 * 4];
        // Every id starts as an empty rect: min at Integer.MAX_VALUE and max at -1. getDaudByIndex
        // treats a right of -1 as having no pixel.
        for (int id = 0; id < 0x10000; id++) {
            rects[id * 4] = Integer.MAX_VALUE;
            rects[id * 4 + 1] = Integer.MAX_VALUE;
            rects[id * 4 + 2] = -1;
            rects[id * 4 + 3] = -1;
        }
        // Reading one row per getPixels call keeps the buffer at width ints rather than the whole
        // bitmap.
        int[] row = new int[w];
        for (int y = 0; y < h; y++) {
            index.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                // Only the low 16 bits pick the slot, so alpha and red are ignored. For example,
                // pixel 0xFF000102 has id 258 and its slot starts at 1032. Id 0 also collects a
                // rect, but getDaudByIndex never returns it.
                int at = (row[x] & 0xFFFF) * 4;
                if (x < rects[at]) rects[at] = x;
                if (y < rects[at + 1]) rects[at + 1] = y;
                if (x > rects[at + 2]) rects[at + 2] = x;
                if (y > rects[at + 3]) rects[at + 3] = y;
            }
        }
        long handle = nextHandle.getAndIncrement();
        tables.put(handle, rects);
        return handle;
    }

    /** The region's bounding rect, or null when the id has no pixel (or the handle is gone). */
    public static int[] getDaudByIndex(long handle, int id) {
        int[] rects = tables.get(handle);
        // Null comes back for ids outside 1 to 65535, for ids with no pixel (right still -1) and
        // for a removed handle.
        if (rects == null || id <= 0 || id > 0xFFFF || rects[id * 4 + 2] < 0) {
            return null;
        }
        // A fresh copy is returned, so a caller that changes it leaves the stored table as it was.
        return new int[]{rects[id * 4], rects[id * 4 + 1], rects[id * 4 + 2], rects[id * 4 + 3]};
    }

    public static void removeDaudPtr(long handle) {
        tables.remove(handle);
    }

    /**
     * Paints every pixel of region id inside rect in target with argb. With shade, each colour channel
     * is multiplied by the source (shading) bitmap's pixel there, so its darker parts show through.
     * An argb of 0 clears the region to transparent.
     */
    public static void fillDaudByIndex(int argb, int[] rect, int id, int stride, boolean shade, Bitmap index, Bitmap target, Bitmap source) {
        // The rect is clamped to both the index and target bitmaps, and right also to stride - 1.
        // For example, rect {-5, 10, 80, 40} on 64-wide bitmaps with stride 64 gives left 0 and
        // right 63.
        int left = Math.max(rect[0], 0);
        int top = Math.max(rect[1], 0);
        int right = Math.min(Math.min(rect[2], stride - 1), Math.min(index.getWidth(), target.getWidth()) - 1);
        int bottom = Math.min(rect[3], Math.min(index.getHeight(), target.getHeight()) - 1);
        // If the clamped area is empty, target is left untouched.
        if (right < left || bottom < top) {
            return;
        }
        int w = right - left + 1;
        int h = bottom - top + 1;
        // Both blocks are read as w x h with row stride w, so index i in ids, pixels and shading
        // is always the same (x, y).
        int[] ids = new int[w * h];
        index.getPixels(ids, 0, w, left, top, w, h);
        int[] pixels = new int[w * h];
        target.getPixels(pixels, 0, w, left, top, w, h);
        // Shading is null when shade is false, or when the source is missing, recycled or too
        // small. In that case the plain argb is written.
        int[] shading = shade ? shadingOf(source, left, top, w, h) : null;
        for (int i = 0; i < ids.length; i++) {
            if ((ids[i] & 0xFFFF) == id) {
                pixels[i] = shading == null ? argb : multiply(argb, shading[i]);
            }
        }
        // The whole block is written back. Pixels of other regions go back unchanged, exactly as
        // they were read.
        target.setPixels(pixels, 0, w, left, top, w, h);
    }

    /**
     * Draws region id in the colour argb (shaded by source) into out, a bitmap the size of rect whose
     * top-left pixel is rect's top-left; the other pixels of out are left as they are.
     */
    public static void newRipDaud(int argb, int[] rect, int id, int stride, Bitmap index, Bitmap source, Bitmap out) {
        int left = Math.max(rect[0], 0);
        int top = Math.max(rect[1], 0);
        // Pixels of out sit at the rect's coordinates shifted by the rect's own origin. If the
        // rect starts off the bitmap, say rect[0] = -3, the first three columns of out are
        // skipped. The width and height are also cut to what fits in out.
        int w = Math.min(Math.min(rect[2], stride - 1), index.getWidth() - 1) - left + 1;
        int h = Math.min(rect[3], index.getHeight() - 1) - top + 1;
        w = Math.min(w, out.getWidth() - (left - rect[0]));
        h = Math.min(h, out.getHeight() - (top - rect[1]));
        if (w <= 0 || h <= 0) {
            return;
        }
        int[] ids = new int[w * h];
        index.getPixels(ids, 0, w, left, top, w, h);
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, left - rect[0], top - rect[1], w, h);
        // Unlike in fillDaudByIndex, shading is always tried here. It falls back to plain argb
        // under the same conditions.
        int[] shading = shadingOf(source, left, top, w, h);
        for (int i = 0; i < ids.length; i++) {
            if ((ids[i] & 0xFFFF) == id) {
                pixels[i] = shading == null ? argb : multiply(argb, shading[i]);
            }
        }
        out.setPixels(pixels, 0, w, left - rect[0], top - rect[1], w, h);
    }

    private static int[] shadingOf(Bitmap source, int left, int top, int w, int h) {
        // The source must cover the whole block from (left, top). A source that covers it only
        // partly gives no shading at all.
        if (source == null || source.isRecycled() || left + w > source.getWidth() || top + h > source.getHeight()) {
            return null;
        }
        int[] shading = new int[w * h];
        source.getPixels(shading, 0, w, left, top, w, h);
        return shading;
    }

    private static int multiply(int argb, int shade) {
        // Each channel is scaled by shade/255 with integer division, which rounds down: red 200
        // under shade 128 gives 200 * 128 / 255 = 100. Alpha is kept from argb, so an argb of 0
        // stays fully transparent.
        int r = (argb >> 16 & 0xFF) * (shade >> 16 & 0xFF) / 255;
        int g = (argb >> 8 & 0xFF) * (shade >> 8 & 0xFF) / 255;
        int b = (argb & 0xFF) * (shade & 0xFF) / 255;
        return argb & 0xFF000000 | r << 16 | g << 8 | b;
    }
}
