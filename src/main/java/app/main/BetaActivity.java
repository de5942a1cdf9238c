/*
 * Binds four buttons to listeners, the third taking both a tap and a long press. It also
 * implements the AppLovin MAX ad-view listener interface, so it can receive ad-view events. Of
 * those callbacks only the two failure ones do anything: they write the error code and message to
 * the debug log, and the rest have empty bodies. Button setup happens once in initData.
 */
package app.main;

import app.gallery.ActionClickListener;
import app.gallery.AdLongClickListener;
import app.gallery.BetaActionClickListener;
import app.gallery.EnableLogClickListener;
import app.gallery.PaintClickListener;

import coloring.core.base.BaseActivity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.blankj.utilcode.util.LogUtils;
import com.flowerscapes.color.by.number.android.R;

import jalrafen.gc9gc9gg.databinding.ActivityBetaBinding;

public class BetaActivity extends BaseActivity<ActivityBetaBinding> implements MaxAdViewAdListener {

    public static final int REQUEST_CODE = 0;
    public MaxRewardedAd rewardedAd;
    public MaxAdView adView;
    public int retryCount;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_beta;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        binding.button1.setOnClickListener(new BetaActionClickListener(this, 1));
        binding.button2.setOnClickListener(new ActionClickListener(this, 1));
        binding.button3.setOnClickListener(new PaintClickListener(this, 1));
        binding.button3.setOnLongClickListener(new AdLongClickListener(this));
        binding.button4.setOnClickListener(new EnableLogClickListener());
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Logs the code and message in one line, so code -1 with message "x" gives
        // "errorCode:-1,errorMsg:x".
        LogUtils.d(String.format("errorCode:%s,errorMsg:%s", new StringBuilder("").append(error.getCode()).toString(),
                error.getMessage()));
    }

    /**
     * Display, hide, click, load, expand and collapse events are accepted but change nothing; only
     * the two failure callbacks log.
     */
    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }


    @Override
    public final void onAdHidden(MaxAd ad) {

    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    @Override
    public final void onAdLoadFailed(@NonNull String adUnitId, MaxError error) {
        // Load failures also carry the ad unit id, which is logged first, e.g.
        // "adUnitId:u1,errorCode:5,errorMsg:m".
        LogUtils.d(String.format("adUnitId:%s,errorCode:%s,errorMsg:%s", adUnitId, new StringBuilder("").append(error.getCode()).toString(),
                error.getMessage()));
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {

    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {

    }

}
