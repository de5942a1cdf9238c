/*
 * Click handler for a ConfirmPopupView2 that reports index 1 to the popup's listener, when one is
 * set, and then always dismisses the popup.
 */
package app.coloring;

import app.zoom.ConfirmPopupView2;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {
    public final ConfirmPopupView2 owner;

    @Override
    public final void onClick(View view) {
        IntCallback intCallback = owner.listener;
        if (intCallback != null) {
            intCallback.onIndex(1);
        }
        owner.dismiss();
    }

    public PopupClickListener(ConfirmPopupView2 confirmPopupView2) {
        this.owner = confirmPopupView2;
    }
}
