/*
 * Fill-view listener that only holds the review activity, which DelayedActionTask reads to mark
 * and save the finished work.
 */
package app.gallery;

import app.main.ReviewActivity;
import app.zoom.DaudFillView;

/** 填色视图回调，持有复习页供 {@link DelayedActionTask} 使用。 */
public final class ReviewCallback implements DaudFillView.Listener {
    public final ReviewActivity activity;

    public ReviewCallback(ReviewActivity reviewer) {
        this.activity = reviewer;
    }
}
