/*
 * Runnable that applies a deferred change to a held view, chosen by an integer type. For type 0 it
 * casts the view to SharePopupView and sets its title text to Share; any other type does nothing.
 */
package app.animation;

import app.zoom.SharePopupView;

import android.view.View;
import android.widget.TextView;

import com.flowerscapes.color.by.number.android.R;

public final class ViewTask implements Runnable {
    public final int type;
    public final View view;

    public ViewTask(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                TextView titleView = (TextView) ((SharePopupView) this.view).findViewById(R.id.title_tv);

                String text = "Share";
                titleView.setText(text);

                break;
        }
    }
}
