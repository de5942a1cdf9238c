/*
 * For each DaudInfo region that is not yet filled, maps its rectangle through the view's canvas
 * matrix. When the mapped result intersects the clip rectangle, it widens the view's bounds by the
 * unmapped rectangle.
 */
package app.coloring;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import app.zoom.TiledImageView;

import android.graphics.RectF;

import java.util.function.Consumer;

public final class RectUnionConsumer implements Consumer {
    public final TiledImageView owner;

    @Override
    public final void accept(Object obj) {
        int mode = TiledImageView.DEFAULT_MODE;
        owner.getClass();
        DaudInfo daudInfo = (DaudInfo) obj;
        if (!daudInfo.filled) {
            owner.canvasMatrix.mapRect(daudInfo.visRectF, daudInfo.derivationRectF);
            if (RectF.intersects(daudInfo.visRectF, owner.clipRect)) {
                owner.bounds.union(daudInfo.derivationRectF);
            }
        }
    }

    public RectUnionConsumer(TiledImageView tiledImageView) {
        this.owner = tiledImageView;
    }
}
