/*
 * Handles two buttons, chosen by the action code given at construction: code 0 closes the paint
 * screen, and code 1 initializes the AppLovin SDK with a key typed into the beta screen. The host
 * must be the activity type that matches its code, because each branch casts it. Any other code
 * does nothing.
 */
package app.gallery;

import android.app.Activity;
import android.view.View;

import app.animation.ToastHelper;
import app.main.BetaActivity;
import app.main.PaintActivity;
import com.blankj.utilcode.util.ThrowableUtils;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public final class BetaActionClickListener implements View.OnClickListener {
    public final int action;
    public final Activity host;

    public BetaActionClickListener(Activity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                PaintActivity activity = (PaintActivity) host;
                activity.finish();
                return;
            }
            case 1: {
                final BetaActivity host = (BetaActivity) BetaActionClickListener.this.host;
                int finalState = BetaActivity.REQUEST_CODE;
                // The key is whatever text is in editText1 at click time, with no trimming and no
                // check for an empty value.
                String key = host.binding.editText1.getText().toString();
                // Only exceptions thrown while building the configuration or starting
                // initialization land here; their full stack trace is both logged and shown as a
                // toast.
                try {
                    com.blankj.utilcode.util.LogUtils.d(key);
                    AppLovinSdkInitializationConfiguration initializationConfiguration =
                            AppLovinSdkInitializationConfiguration.builder(key, host)
                                    .setMediationProvider(AppLovinMediationProvider.MAX)
                                    .build();
                    AppLovinSdk.getInstance(host).initialize(initializationConfiguration,
                            new androidx.compose.foundation.lazy.grid.c9cGGG_2());
                } catch (Exception e) {
                    String text = ThrowableUtils.getFullStackTrace(e);
                    com.blankj.utilcode.util.LogUtils.d(text);
                    ToastHelper.showToast(text);
                }
                return;
            }
            default: {
            }
        }
    }
}
