/*
 * A Runnable that, for kind 0, has the target FillView save its SVG preview, stores the returned
 * path on its game structure and saves that structure through the AmusementCache holder; other
 * kinds do nothing.
 */
package app.coloring;

import app.zoom.FillView;
import tracking.AmusementCache;


public final class ViewStateTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewStateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                FillView fillView = (FillView) obj;
                fillView.game.setIndigenousPithy(fillView.saveSvgPreview());
                AmusementCache.AmusementHolder.INSTANCE.saveStructure(fillView.game);
                break;
        }
    }
}
