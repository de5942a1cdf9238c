/*
 * Click listener with actions chosen by kind. Kind 0 fills every region of every layer in a
 * PaintActivity's FillView through the native SubjacentFillFunc call, each within its derivation
 * rectangle, then redraws once. Kind 1 gets an AppLovin MAX rewarded ad for the unit id typed into
 * a BetaActivity's field, attaches a retry listener and loads it. Other kinds do nothing.
 */
package app.gallery;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import android.graphics.RectF;
import android.view.View;

import app.main.BetaActivity;
import app.main.PaintActivity;
import app.review.ReviewItem;
import app.zoom.FillView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.subjacency.cpp.SubjacentFillFunc;

import jalrafen.gc9gc9gg.databinding.ActivityBetaBinding;
import jalrafen.gc9gc9gg.databinding.ActivityPaintBinding;

public final class PaintClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PaintClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0 -> {
                PaintActivity paintActivity = (PaintActivity) target;
                FillView paintView = ((ActivityPaintBinding) paintActivity.binding).paintView;

                // Fill every region of every layer inside its derivation bounds
                for (ReviewItem reviewRenderItem : paintView.baseData.items) {
                    for (DaudInfo daudInfo : reviewRenderItem.daudMap.values()) {
                        // The int casts truncate, e.g. a left of 10.7 becomes 10, and the values
                        // go into the view's shared buffer in left, top, right, bottom order.
                        RectF r = daudInfo.getDerivationRectF();
                        paintView.rectBuffer[0] = (int) r.left;
                        paintView.rectBuffer[1] = (int) r.top;
                        paintView.rectBuffer[2] = (int) r.right;
                        paintView.rectBuffer[3] = (int) r.bottom;
                        // rectBuffer is reused, so it must be refilled before each call; the layer
                        // colour, region id and the fixed 2048 are passed with the three bitmaps.
                        SubjacentFillFunc.fillDaudByIndex(
                                reviewRenderItem.color,
                                paintView.rectBuffer,
                                daudInfo.getDaudId(),
                                2048,
                                true, paintView.baseData.indexBitmap,
                                paintView.baseData.fillBitmap,
                                paintView.baseData.sourceBitmap
                        );
                    }
                }
                // A single invalidate after both loops redraws all fills together rather than once
                // per region.
                paintView.mainView.invalidate();
            }
            case 1 -> {
                BetaActivity betaActivity = (BetaActivity) target;
                // getInstance takes the text in editText3 as the ad unit id.
                betaActivity.rewardedAd = MaxRewardedAd.getInstance(((ActivityBetaBinding) betaActivity.binding).editText3.getText().toString(), betaActivity.getApplicationContext());
                // The listener is set before loadAd so the load result reaches
                // RewardedAdRetryListener.
                betaActivity.rewardedAd.setListener(new RewardedAdRetryListener(betaActivity));

                betaActivity.rewardedAd.loadAd();
            }
            default -> {
            }
        }
    }
}
