/*
 * Click handler that branches on mode. Mode 0 treats owner as a CompleteFragment and reloads
 * completed or in-progress items, depending on its isCompleted flag. Any other mode treats owner
 * as an EnterPopupView, dismisses it and hands its structure to the popup's listener.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.CompleteFragment;

import com.blankj.utilcode.util.DebouncingUtils;
import app.zoom.EnterPopupView;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class CompleteToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final LifecycleOwner owner;

    public CompleteToggleClickListener(LifecycleOwner obj, int index) {
        this.mode = index;
        this.owner = obj;
    }

    @Override
    public final void onClick(View item) {


        switch (mode) {
            case 0:
                CompleteFragment fragment = (CompleteFragment) owner;
                if (fragment.isCompleted) {
                    fragment.loadCompleted();
                } else {
                    fragment.loadInProgress();
                }
                break;
            default:
                EnterPopupView popupView = (EnterPopupView) owner;
                int defaultMode = EnterPopupView.DEFAULT_MODE;
                // Debouncing drops quick repeat clicks, so the popup is not dismissed and notified
                // twice.
                if (DebouncingUtils.isValid(item)) {
                    // The popup is dismissed before the listener gets the selection.
                    popupView.dismiss();
                    popupView.listener.onStructureSelected(popupView.structure);
                }
                break;
        }


    }
}
