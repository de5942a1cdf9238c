// Replacement for XPopup's com.lxj.xpopup.core.BottomPopupView (XPopup is not served): a popup
// whose own layout sits at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        // Shown without XPopup's slide-up animation or drag.
        return Gravity.BOTTOM;
    }
}
