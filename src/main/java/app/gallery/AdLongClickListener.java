/*
 * Long-press handler that shows the host activity's rewarded ad, but only when one exists and
 * reports that it is ready.
 */
package app.gallery;

import android.view.View;

import app.main.BetaActivity;

public final class AdLongClickListener implements View.OnLongClickListener {
    public final BetaActivity host;

    public AdLongClickListener(BetaActivity host) {
        this.host = host;
    }

    @Override
    public boolean onLongClick(View v) {
        if (host.rewardedAd != null && host.rewardedAd.isReady()) {
            host.rewardedAd.showAd(host);
        }
        // Returning false leaves the long press unconsumed, so it is still passed on to other
        // handling.
        return false;
    }
}
