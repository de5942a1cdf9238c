/*
 * Keeps a PaintActivity reference for FlowerDaudAdapter.Listener and declares no methods of its
 * own.
 */
package app.gallery;

import app.ui.adapter.FlowerDaudAdapter;

import app.main.PaintActivity;

public final class PaintAdapterListener implements FlowerDaudAdapter.Listener {
    public final PaintActivity activity;

    public PaintAdapterListener(PaintActivity activity) {
        this.activity = activity;
    }

}
