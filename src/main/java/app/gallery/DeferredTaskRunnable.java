/*
 * Runnable that performs one deferred step on a target object, picked by an action code fixed at
 * construction.
 */
package app.gallery;

import app.main.ReviewActivity;

import com.colorapp.splash.SplashActivity;

public final class DeferredTaskRunnable implements Runnable {

    public final int action;

    public final Object target;

    public DeferredTaskRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        // 0 treats the target as a ReviewActivity and runs its static finish helper. 1 and 2 do
        // nothing. Any other value casts the target to SplashActivity and calls startMain, so the
        // code must match the target type.
        switch (i) {
            case 0:
                ReviewActivity.finishActivity((ReviewActivity) obj);
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                SplashActivity splashActivity = (SplashActivity) obj;
                int i2 = SplashActivity.REQUEST_CODE;
                splashActivity.startMain();
                break;
        }
    }
}
