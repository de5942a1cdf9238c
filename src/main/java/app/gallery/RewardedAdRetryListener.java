/*
 * Keeps the owner's MAX rewarded ad loaded. A load failure schedules a reload after an exponential
 * delay, and a successful load resets the owner's retryCount. A hidden ad or a display failure
 * triggers an immediate reload. The reward, display and click callbacks do nothing.
 */
package app.gallery;

import android.os.Handler;

import app.main.BetaActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.TimeUnit;

/**
 * 管理激励广告的状态和重试逻辑
 * 当广告加载失败或显示失败时，自动重试加载广告
 */
public final class RewardedAdRetryListener implements MaxRewardedAdListener {
    public final BetaActivity owner;

    public RewardedAdRetryListener(BetaActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // Reset retry attempt
        owner.retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Rewarded ad failed to load
        // Retry with exponential backoff, capped at 2^6 seconds.
        LogUtils.d(String.format("adUnitId:%s,errorCode:%s,errorMsg:%s",
                adUnitId,
                new StringBuilder().append(error.getCode()).toString(),
                error.getMessage()));
        // retryCount is incremented before the delay is computed, so the first failure waits 2 s,
        // not 1 s.
        owner.retryCount++;
        // The exponent is capped at 6. retryCount 1 waits 2 s, 3 waits 8 s, and 6 or more waits 64
        // s (64000 ms).
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, owner.retryCount)));
        // The no-argument Handler binds to the calling thread's Looper, so this callback must
        // arrive on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                owner.rewardedAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // rewarded ad is hidden. Pre-load the next ad.
        owner.rewardedAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        // Rewarded ad failed to display. Load the next ad.
        LogUtils.d(String.format("errorCode:%s,errorMsg:%s",
                new StringBuilder().append(error.getCode()).toString(),
                error.getMessage()));
        owner.rewardedAd.loadAd();
    }
}
