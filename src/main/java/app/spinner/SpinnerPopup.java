package app.spinner;

import android.content.Context;
import android.widget.ListPopupWindow;

import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;

public final class SpinnerPopup extends ListPopupWindow {
    public final EditSpinner spinner;

    public SpinnerPopup(EditSpinner editSpinner, Context context) {
        super(context);
        this.spinner = editSpinner;
    }

    @Override // android.widget.ListPopupWindow
    public final void show() {
        // The animation runs only when going from hidden to shown. Calling show() on an open popup
        // refreshes it without replaying the animation.
        if (!isShowing()) {
            EditSpinner editSpinner = this.spinner;
            editSpinner.GGGC9.startAnimation(editSpinner.GccGCGGGc);
        }
        super.show();
    }
}
