/*
 * Fills in the bounding boxes of a preview's regions from native code. It builds a native handle
 * from the index bitmap and looks up each region of the erase list and the full list by its id. A
 * usable box is stored on the entity as a RectF. Entries in the full list that have no center yet
 * also get one derived from the box. The handle is freed at the end, and the call returns true
 * whether or not any work was done.
 */
package app.coloring;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import app.review.ImageSource;
import app.review.Vec3Point;
import app.zoom.DaudPreviewView;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.subjacency.cpp.SubjacentFillFunc;

import java.util.concurrent.Callable;

public final class LoadDaudRectsTask implements Callable {
    public final DaudPreviewView holder;

    @Override
    public final Object call() {
        DaudPreviewView holder = this.holder;
        ImageSource imageSource = holder.baseData;
        Bitmap grayBitmap = imageSource.indexBitmap;
        // A missing or recycled index bitmap skips all lookups, but true is still returned.
        if (grayBitmap != null && !grayBitmap.isRecycled()) {
            // The native handle must be released with removeDaudPtr once the lookups are finished.
            long daudPtr = SubjacentFillFunc.loadDaud(2048, 2048, imageSource.indexBitmap);
            for (int i = 0; i < imageSource.eraseDauds.size(); i++) {
                DaudInfo daudEntity = imageSource.eraseDauds.get(i);
                int[] rectCoordinates = SubjacentFillFunc.getDaudByIndex(daudPtr, daudEntity.daudId);
                // Boxes that are null, not four values long, or all zero are ignored, so any rect
                // already on the entity is kept.
                if (rectCoordinates != null && rectCoordinates.length == 4 && (rectCoordinates[0] != 0 || rectCoordinates[1] != 0 || rectCoordinates[2] != 0 || rectCoordinates[3] != 0)) {
                    RectF RectF = new RectF();
                    RectF.left = rectCoordinates[0];
                    RectF.top = rectCoordinates[1];
                    RectF.right = rectCoordinates[2];
                    RectF.bottom = rectCoordinates[3];
                    daudEntity.setDerivationRectF(RectF);
                }
            }
            // Only entries from this list get a derived center; erase-list entries receive just
            // their rect.
            for (int i = 0; i < imageSource.allList.size(); i++) {
                DaudInfo daudEntity = imageSource.allList.get(i);
                int[] rectCoordinates = SubjacentFillFunc.getDaudByIndex(daudPtr, daudEntity.daudId);
                if (rectCoordinates != null && rectCoordinates.length == 4 && (rectCoordinates[0] != 0 || rectCoordinates[1] != 0 || rectCoordinates[2] != 0 || rectCoordinates[3] != 0)) {
                    RectF RectF2 = new RectF();
                    RectF2.left = rectCoordinates[0];
                    RectF2.top = rectCoordinates[1];
                    RectF2.right = rectCoordinates[2];
                    RectF2.bottom = rectCoordinates[3];
                    daudEntity.setDerivationRectF(RectF2);
                    // only derive a center when none was set yet
                    if (daudEntity.getCenter().x == 0.0f && daudEntity.getCenter().y == 0.0f && daudEntity.getCenter().z == 0.0f) {
                        float centerX = (RectF2.left + RectF2.right) / 2.0f;
                        float centerY = (RectF2.top + RectF2.bottom) / 2.0f;
                        daudEntity.getDaudId();
                        // For a box with left 100, top 40, right 300 and bottom 120, the center is
                        // (200, 80) and z is (300 - 100) / 2 - 10 = 90.
                        daudEntity.setCenter(new Vec3Point(centerX, centerY, ((RectF2.right - RectF2.left) / 2.0f) - 10.0f));
                        daudEntity.getColor();
                    }
                }
            }
            // daudPtr must not be used after this call.
            SubjacentFillFunc.removeDaudPtr(daudPtr);
        }
        return true;
    }

    public LoadDaudRectsTask(DaudPreviewView holder) {
        this.holder = holder;
    }
}
