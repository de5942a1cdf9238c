// Replacement for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (XPopup is not served):
// called when a confirm popup's confirm button is pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
