/*
 * Handles two different button clicks, picked by the action code given at construction. Code 0 on
 * a PaintActivity logs a reset click and clears the paint view. Code 1 on a BetaActivity builds a
 * banner ad view from the text typed in the screen, places it in the fl_1 container and starts
 * loading it.
 */
package app.gallery;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.main.BetaActivity;
import app.main.PaintActivity;

import jalrafen.gc9gc9gg.databinding.ActivityBetaBinding;
import jalrafen.gc9gc9gg.databinding.ActivityPaintBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.flowerscapes.color.by.number.android.R;

import tracking.EventTracker;
import com.blankj.utilcode.util.SizeUtils;

public final class ActionClickListener implements View.OnClickListener {

    public final Activity activity;

    public final int action;

    public ActionClickListener(Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The cast in each case must match the activity passed in. Action 0 needs a PaintActivity
        // and action 1 a BetaActivity, or the cast throws ClassCastException. Any other code does
        // nothing.
        switch (this.action) {
            case 0:
                PaintActivity paintActivity = (PaintActivity) this.activity;
                EventTracker eventTracker = EventTracker.getInstance();
                String str = PaintActivity.source.value;
                // The click is reported under "ResetCanvas" with the static page source value and
                // the fixed code "3" before the canvas is cleared.
                eventTracker.reportPageButtonClick("ResetCanvas", str, "3");
                ((ActivityPaintBinding) paintActivity.binding).paintView.reset();
                break;
            case 1:
                BetaActivity betaActivity = (BetaActivity) this.activity;
                int i = BetaActivity.REQUEST_CODE;
                // The ad unit id is whatever text the user entered in editText2 at click time.
                String string = ((ActivityBetaBinding) betaActivity.binding).editText2.getText().toString();
                betaActivity.adView = new MaxAdView(string, betaActivity);
                betaActivity.adView.setListener(betaActivity);
                // Width fills the parent and height is 50dp converted to pixels for the current
                // screen density.
                betaActivity.adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50.0f)));
                // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                betaActivity.adView.setBackgroundColor(-1);
                ((ViewGroup) betaActivity.findViewById(R.id.fl_1)).addView(betaActivity.adView);
                // The listener is set and the view is attached before loading starts, so the load
                // callbacks go to betaActivity.
                betaActivity.adView.loadAd();
                break;
            default:
                break;
        }
    }
}
