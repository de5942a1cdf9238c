/*
 * Holds a ReviewActivity as ReviewDaudAdapter's PanelCallback and declares no methods of its own.
 */
package app.gallery;

import app.ui.adapter.ReviewDaudAdapter;

import app.main.ReviewActivity;

public final class ReviewAdapterBinder implements ReviewDaudAdapter.PanelCallback {
    public final ReviewActivity host;

    public ReviewAdapterBinder(ReviewActivity host) {
        this.host = host;
    }

}
