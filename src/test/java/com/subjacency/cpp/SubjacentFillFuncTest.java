/*
 * Checks SubjacentFillFunc's region helpers against an 8x8 index bitmap in which each pixel's
 * green and blue channels form a region id. The first test loads the index into a handle, reads
 * back each id's bounding rect as {left, top, right, bottom}, and then frees the handle. The
 * second test fills one region of a painting through its rect, darkening the pixels that a shading
 * bitmap shades. It then copies that region into a ripple bitmap the size of the rect.
 */
package com.subjacency.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Region rects and fills over a small region-index bitmap (id = G * 256 + B, 0 = lines). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubjacentFillFuncTest {

    /** 8x8: region 5 is an L over x 2..4, y 1..3; region 300 (G 1, B 44, R set) is the pixel (6, 6). */
    private static Bitmap index() {
        Bitmap index = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Black is id 0, the line colour, so every pixel not set below lies outside every region.
        index.eraseColor(Color.BLACK);
        for (int y = 1; y <= 3; y++) {
            index.setPixel(2, y, Color.rgb(0, 0, 5));
        }
        index.setPixel(3, 3, Color.rgb(0, 0, 5));
        index.setPixel(4, 3, Color.rgb(0, 0, 5));
        // Green 1 and blue 44 give id 1 * 256 + 44 = 300, and the red 7 must not change that id.
        index.setPixel(6, 6, Color.rgb(7, 1, 44));
        return index;
    }

    @Test
    public void regionRectsAreTheBoundsOfEachId() {
        long handle = SubjacentFillFunc.loadDaud(2048, 2048, index());
        // The rect of id 5 spans the L's extremes, x 2..4 and y 1..3, with both ends inclusive, so
        // the single pixel of id 300 gives a rect whose corners are equal.
        assertArrayEquals(new int[]{2, 1, 4, 3}, SubjacentFillFunc.getDaudByIndex(handle, 5));
        assertArrayEquals(new int[]{6, 6, 6, 6}, SubjacentFillFunc.getDaudByIndex(handle, 300));
        // An id with no pixels is expected to give null rather than an empty rect.
        assertNull(SubjacentFillFunc.getDaudByIndex(handle, 9));
        SubjacentFillFunc.removeDaudPtr(handle);
        // Once removeDaudPtr has run, the same handle is expected to give null for an id it held
        // before.
        assertNull(SubjacentFillFunc.getDaudByIndex(handle, 5));
    }

    @Test
    public void fillPaintsOnlyTheRegionShadedBySource() {
        Bitmap index = index();
        Bitmap painting = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        painting.eraseColor(Color.WHITE);
        Bitmap shading = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shading.eraseColor(Color.WHITE);
        shading.setPixel(2, 2, Color.rgb(128, 128, 128));

        // The rect passed is region 5's rect from the first test, so only pixels inside it whose
        // index id is 5 may change.
        SubjacentFillFunc.fillDaudByIndex(Color.rgb(200, 100, 50), new int[]{2, 1, 4, 3}, 5, 2048, true, index, painting, shading);

        assertEquals(Color.rgb(200, 100, 50), painting.getPixel(2, 1));
        assertEquals(Color.rgb(200, 100, 50), painting.getPixel(4, 3));
        // At (2, 2) the gray 128 shade roughly halves each channel, so 200, 100, 50 become 100,
        // 50, 25.
        assertEquals(Color.rgb(100, 50, 25), painting.getPixel(2, 2));
        // (3, 1) is inside the rect but has id 0, so it stays white; (6, 6) is region 300, outside
        // the rect.
        assertEquals(Color.WHITE, painting.getPixel(3, 1));
        assertEquals(Color.WHITE, painting.getPixel(6, 6));

        // The ripple copy of region 5 is the size of its rect, with the rect's corner at (0, 0).
        Bitmap ripple = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        SubjacentFillFunc.newRipDaud(Color.BLUE, new int[]{2, 1, 4, 3}, 5, 2048, index, null, ripple);
        // The rect corner (2, 1) maps to (0, 0), so index (2, 1) and (4, 3) land at ripple (0, 0)
        // and (2, 2) and are painted.
        assertEquals(Color.BLUE, ripple.getPixel(0, 0));
        assertEquals(Color.BLUE, ripple.getPixel(2, 2));
        // Index (3, 1) maps to ripple (1, 0), which is not region 5 and stays fully transparent 0.
        assertEquals(0, ripple.getPixel(1, 0));
    }
}
