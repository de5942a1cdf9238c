/*
 * Runnable that, when run, sets the SharePopupView's title_tv text to "Save"; the view found must
 * be a TextView or the cast fails.
 */
package app.animation;

import app.zoom.SharePopupView;

import android.widget.TextView;

import com.flowerscapes.color.by.number.android.R;

public final class SaveTitleTask implements Runnable
{
    public final SharePopupView activity;

    public SaveTitleTask(SharePopupView activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run()
    {
        ( (TextView) this.activity.findViewById(R.id.title_tv)).setText("Save");
    }
}
