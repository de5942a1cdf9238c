// Replacement for XPopup's com.lxj.xpopup.core.PopupInfo (XPopup is not served): how a popup
// behaves, set by the app before show(). Only the settings the app sets.
package com.lxj.xpopup.core;

public class PopupInfo {

    /** A touch outside the popup's own view dismisses it. */
    public Boolean dismissOnTouchOutside = true;

    /** The screen behind the popup is dimmed. */
    public Boolean hasShadowBg = true;

    /** A confirm popup dismisses itself once its confirm listener has run. */
    public Boolean autoDismiss = true;

    /**
     * The app's popups have no input field to open the keyboard for and are never dragged, so
     * these two ask for nothing more here.
     */
    public Boolean autoOpenSoftInput = false;

    /**
     * Nothing here reads it; in XPopup it lets popups be dragged.
     */
    public Boolean enableDrag = true;
}
