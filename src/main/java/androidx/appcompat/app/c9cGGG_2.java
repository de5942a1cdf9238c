/*
 * A Runnable dispatched on kind, where only kind 2 does anything. It builds the picture data from
 * the activity's structure, stores it on the activity, wires it into the paint view and the
 * palette, and then signals pictureLoaded.
 */
package androidx.appcompat.app;

import app.animation.PuzzleLoader;
import app.main.PaintActivity;
import app.zoom.FillView;

/**
 * PaintActivity's loader (kind 2), posted on its "Save" thread; the paint twin of NavigationTask's
 * review load: the picture is loaded and handed to the paint view and the palette, then pictureLoaded
 * hears true.
 */
public final class c9cGGG_2 implements Runnable {
    public final Object host;
    public final int kind;

    public c9cGGG_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                PaintActivity activity = (PaintActivity) host;
                activity.dataLoader = PuzzleLoader.loadPuzzle(activity, activity.structure, false);
                FillView paintView = activity.binding.paintView;
                paintView.setBaseData(activity.dataLoader);
                paintView.setGame(activity.structure);
                activity.flowerAdapter.setItems(activity.dataLoader.items);
                // Signalled last, after the view and the palette both hold the data, so
                // subscribers reacting to true can rely on both being set.
                activity.pictureLoaded.onNext(true);
                break;
        }
    }
}
