/*
 * Redraws a DaudFillView's recorded state. When ShareFiles.enabled is set, each erased daud is
 * filled with "#000001". Each filled daud is then painted with its own color. The fill view is
 * invalidated once for each list that is not empty. Only kind 0 has any effect.
 */
package app.coloring;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import android.graphics.Color;

import app.zoom.DaudFillView;

import app.share2.ShareFiles;

public final class ColorFillRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ColorFillRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DaudFillView daudFillView = (DaudFillView) target;
                int i = DaudFillView.DEFAULT_VALUE;
                daudFillView.getClass();
                // Both lists must be non-null. An empty list skips both its loop and its
                // invalidate call.
                if (ShareFiles.enabled && !daudFillView.baseData.eraseDauds.isEmpty()) {
                    for (DaudInfo daudInfo : daudFillView.baseData.eraseDauds) {
                        daudFillView.fillDaudMask(Color.parseColor("#000001"), daudInfo);
                    }
                    daudFillView.fillView.invalidate();
                }
                if (!daudFillView.baseData.filledList.isEmpty()) {
                    for (DaudInfo daudInfo2 : daudFillView.baseData.filledList) {
                        // getColor() must return a string Color.parseColor accepts, such as
                        // "#RRGGBB"; otherwise it throws IllegalArgumentException.
                        daudFillView.fillDaudMask(Color.parseColor(daudInfo2.getColor()), daudInfo2);
                    }
                    daudFillView.fillView.invalidate();
                }
                return;
        }
    }
}
