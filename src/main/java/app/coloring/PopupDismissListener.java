/*
 * Dismisses the ConfirmPopupView2 it was built with, whichever view was clicked.
 */
package app.coloring;

import android.view.View;

import app.zoom.ConfirmPopupView2;

import com.lxj.xpopup.core.BottomPopupView;

public final class PopupDismissListener implements View.OnClickListener {
    public final ConfirmPopupView2 popup;

    public PopupDismissListener(ConfirmPopupView2 popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        // The popup is held through its BottomPopupView type, and dismiss() is called on it.
        BottomPopupView confirmPopupView2 = popup;
        int i = ConfirmPopupView2.DEFAULT_MODE;
        confirmPopupView2.dismiss();
    }
}
