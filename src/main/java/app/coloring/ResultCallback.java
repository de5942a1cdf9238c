/*
 * Delivers a share popup together with a boxed Boolean result, which can be null.
 */
package app.coloring;

import app.zoom.SharePopupView;

public interface ResultCallback {
    void onResult(SharePopupView view2, Boolean bool);
}
