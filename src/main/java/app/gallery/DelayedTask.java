/*
 * Runnable that, for kind 0, loads an ImageSource into the SVG view of the StructureLoadTask's
 * activity and hands it the loading popup; other kinds do nothing.
 */
package app.gallery;

import coloring.core.base.BaseActivity;

import android.view.KeyEvent;

import app.review.ImageSource;

import com.lxj.xpopup.impl.LoadingPopupView;

import jalrafen.gc9gc9gg.databinding.ActivityFinishBinding;

public final class DelayedTask implements Runnable {
    public final int kind;
    /**
     * For kind 0, first must be a StructureLoadTask, second an ImageSource and view a
     * LoadingPopupView, or the casts in run throw.
     */
    public final Object first;
    public final Object second;
    public final KeyEvent.Callback view;

    public DelayedTask(int kind, KeyEvent.Callback view, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                StructureLoadTask structureLoadTask = (StructureLoadTask) first;
                ImageSource pendingStructure = (ImageSource) second;
                LoadingPopupView loadingPopupView = (LoadingPopupView) view;
                // This activity's binding must be an ActivityFinishBinding for the cast below to
                // succeed.
                BaseActivity activity = structureLoadTask.activity;
                ((ActivityFinishBinding) activity.binding).svgView.loadDaud(pendingStructure, loadingPopupView);
            }
        }
    }
}
