/*
 * Click handler that branches on mode. Mode 0 treats owner as a SecondFragment: it reports a
 * Setting button click on the Daily page and starts SettingActivity with source_page set to Daily.
 * Any other mode treats owner as a SharePopupView and calls its listener's onResult with the popup
 * itself and true.
 */
package app.listener;

import coloring.core.base.BaseFragment;
import JalraFen.GC9Gc9G9.fragment.SecondFragment;

import app.main.SettingActivity;
import app.zoom.SharePopupView;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import tracking.EventTracker;

public final class SecondClickListener implements View.OnClickListener {
    public final int mode;
    public final LifecycleOwner owner;

    public SecondClickListener(LifecycleOwner obj, int index) {
        this.mode = index;
        this.owner = obj;
    }

    @Override
    public final void onClick(View item) {

        switch (mode) {
            case 0:
                BaseFragment fragment = (SecondFragment) owner;
                int defaultValue = SecondFragment.DEFAULT_VALUE;
                EventTracker tracker = EventTracker.getInstance();
                tracker.reportPageButtonClick("Setting", "Daily", "9");
                // The fragment must be attached here, because the Intent is built from and started
                // on its context.
                Context context = fragment.getContext();
                int requestCode = SettingActivity.REQUEST_CODE;
                Intent intent = new Intent(context, SettingActivity.class);
                intent.putExtra("source_page", "Daily");
                context.startActivity(intent);
                break;
            default:
                SharePopupView popupView = (SharePopupView) owner;
                // This path passes the popup and true to the listener but does not dismiss the
                // popup itself.
                popupView.listener.onResult(popupView, true);
                break;
        }

    }
}
