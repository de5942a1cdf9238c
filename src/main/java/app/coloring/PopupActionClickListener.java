/*
 * Click handler whose type code decides how target is cast. Type 0 closes a ClearConfirmPopupView.
 * Every other value calls handleClick on a SplashActivity. If the target does not match its type,
 * the cast throws ClassCastException.
 */
package app.coloring;

import app.zoom.ClearConfirmPopupView;

import android.view.View;

import com.colorapp.splash.SplashActivity;

public final class PopupActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PopupActionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ClearConfirmPopupView clearConfirmPopupView = (ClearConfirmPopupView) this.target;
                int i = ClearConfirmPopupView.DEFAULT_MODE;
                clearConfirmPopupView.dismiss();
                return;
            // This branch catches every non-zero type.
            default:
                SplashActivity activity = (SplashActivity) this.target;
                int i2 = SplashActivity.DEFAULT_MODE;
                activity.handleClick();
                return;
        }
    }
}
