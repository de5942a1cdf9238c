package app.spinner;

import android.widget.PopupWindow;

import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;

public final class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final EditSpinner spinner;

    public SpinnerDismissListener(EditSpinner editSpinner) {
        this.spinner = editSpinner;
    }


    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Records the dismissal time in epoch milliseconds, then starts GGCGCG9Cc on GGGC9.
        this.spinner.ccGGccGC = System.currentTimeMillis();
        EditSpinner editSpinner = this.spinner;
        editSpinner.GGGC9.startAnimation(editSpinner.GGCGCG9Cc);
    }
}
