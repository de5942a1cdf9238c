/*
 * Handles each fill reported by the paint view, using the PaintActivity passed in for all shared
 * state. When the two counts are equal it vibrates for 50 ms if the vibration setting is on. It
 * then redraws the selected palette row if the filled color is that row's color. While the
 * activity's colorStarted is false, it also checks a per-image flag in preferences and may log a
 * start event.
 */
package app.gallery;

import app.ui.adapter.FlowerDaudAdapter;

import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.VibratorManager;

import app.main.PaintActivity;
import app.review.ReviewItem;
import app.share2.AppSettings;
import trackparams.MaterialKind;
import trackparams.PageSource;
import app.zoom.FillView;

import com.blankj.utilcode.util.LogUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.VibrateUtils;

import tracking.EventTracker;

/**
 * 填色动作监听
 * 处理颜色填充后的触觉反馈、列表刷新和埋点
 */
public final class ColorFillListener implements FillView.FillListener {
    public final PaintActivity activity;

    public ColorFillListener(PaintActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFill(int ColorId, int completedCount, int totalCount) {
        // Vibration happens only when the counts are equal, for example 12 of 12, and not on every
        // fill.
        if (completedCount == totalCount) {
            Boolean isVibration = true;
            // Cached vibration setting, read from preferences on first use
            Boolean vibration = AppSettings.vibration;
            // A null value means the setting has not been loaded yet. It is read once from key
            // "gcVibration", defaulting to true, and then cached in AppSettings so later fills
            // skip the preference read.
            if (vibration == null) {
                vibration = SPUtils.getInstance().getBoolean("gcVibration", true);
                AppSettings.vibration = vibration;
            }
            // Comparing against a Boolean true means a stored false turns vibration off.
            if (isVibration.equals(vibration)) {
                // On API 31 and above the default vibrator from VibratorManager plays a 50 ms
                // one-shot at amplitude -1, which is VibrationEffect.DEFAULT_AMPLITUDE. Older
                // releases use VibrateUtils for the same 50 ms.
                if (Build.VERSION.SDK_INT >= 31) {
                    ((VibratorManager)activity.getSystemService("vibrator_manager")).getDefaultVibrator().vibrate(VibrationEffect.createOneShot(50L, -1));
                } else {
                    VibrateUtils.vibrate(50L);
                }
            }
        }

        FlowerDaudAdapter adapter = activity.flowerAdapter;
        ReviewItem item = (ReviewItem) adapter.getItem(adapter.selectedPosition);
        // The null check guards the cast result. The row is redrawn only when the filled color id
        // equals the selected item's number.
        if (item != null && ColorId == item.number) {
            adapter.notifyItemChanged(adapter.selectedPosition);
        }

        PaintActivity owner = activity;
        // colorStarted takes the flag stored before this call, and the flag is then set to true.
        // For a new image X, the first fill reads false, stores true and logs nothing. The next
        // fill reads true, sets colorStarted and logs the event, and later fills skip this block.
        if (!activity.colorStarted) {
            String tid = activity.currentTid;
            boolean started = SPUtils.getInstance("img_color_start").getBoolean(tid, false);
            SPStaticUtils.put(tid, true, SPUtils.getInstance("img_color_start"));
            owner.colorStarted = started;
            if (activity.colorStarted) {
                EventTracker tracker = EventTracker.getInstance();
                tid = activity.currentTid;
                PageSource source = PaintActivity.source;
                MaterialKind materialType = PaintActivity.colorMode;
                Bundle bundle = new Bundle();

                // Each put sits in its own try block, so one failing key is logged and the
                // remaining keys are still added.
                try {
                    bundle.putString("image_id", tid);
                } catch (Exception e) {
                    LogUtils.e(e);
                }

                String value = source.value;

                try {
                    bundle.putString("source_page", value);
                } catch (Exception e) {
                    LogUtils.e(e);
                }

                value = materialType.value;

                try {
                    bundle.putString("material_type", value);
                } catch (Exception e) {
                    LogUtils.e(e);
                }

                try {
                    bundle.putString("first_click", "first");
                } catch (Exception e) {
                    LogUtils.e(e);
                }

                // The event name is the same string as the preferences file that holds the
                // per-image flags.
                tracker.logEvent("img_color_start", bundle);
            }
        }
    }
}
