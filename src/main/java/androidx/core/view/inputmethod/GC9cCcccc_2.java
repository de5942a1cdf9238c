/*
 * Adapts one host object to two callback interfaces: an RxJava Consumer that takes a Boolean
 * download result for a PaintActivity, and a permission RequestCallback for a FinishActivity. Each
 * method casts the shared callback field to the activity it needs, so an instance works only for
 * the use matching its host; any other host fails with ClassCastException. When accept gets true,
 * it moves the screen from the download view to the paint controls. It then logs an "img_open"
 * event with the image id, material type and a first-or-other open flag, and starts the timers for
 * that image. onResult passes just its boolean flag on to start the share task.
 */
package androidx.core.view.inputmethod;

import io.reactivex.rxjava3.functions.Consumer;

import app.gallery.PanelHideAnimator;

import tracking.EventTracker;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.main.PaintActivity;
import app.main.FinishActivity;

import com.permissionx.guolindev.callback.RequestCallback;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;

import app.share2.ShareFiles;
import trackparams.MaterialKind;

import java.util.ArrayList;
import java.util.List;

public final class GC9cCcccc_2 implements RequestCallback,
    Consumer {

    // Host object; each callback casts it to the type it expects.
    public final KeyEvent.Callback callback;

    public GC9cCcccc_2(KeyEvent.Callback callback) {
        this.callback = callback;
    }

    // Once the image is loaded, shows the paint controls and logs the open event.
    @Override public void accept(Object loaded) {
        PaintActivity acceptc = (PaintActivity) this.callback;
        Boolean paintImageDownloaded = (Boolean) loaded;

        // Unboxing happens here, so a null result throws NullPointerException; false leaves the
        // screen and analytics untouched.
        if (paintImageDownloaded) {
            acceptc.binding.downloadView.setVisibility(View.GONE);
              acceptc.binding.paintView.setVisibility(View.VISIBLE);
              acceptc.binding.tipButton.setVisibility(View.VISIBLE);
              acceptc.binding.resetButton.setVisibility(View.VISIBLE);
            if (ShareFiles.defaultFlag) {
                acceptc.binding.oneKeyButton.setVisibility(View.VISIBLE);
            }
            acceptc.binding.paintView.setPanelPosition(acceptc.flowerAdapter.selectedPosition);
            // The panel animator is posted to the container's queue with a 33 ms delay rather than
            // run inline.
            acceptc.binding.colorPanelContainer.postDelayed(new PanelHideAnimator(acceptc, 0), 33L);
              acceptc.launchCancelDisposable();

            EventTracker tracker = EventTracker.getInstance();
            String currentTid = acceptc.currentTid;
            MaterialKind materialKind = PaintActivity.colorMode;
            Bundle bundle = new Bundle();
            try {
                bundle.putString("image_id", currentTid);
            } catch (Exception e) {
                com.blankj.utilcode.util.LogUtils.e(e);
            }
            String coverImagePath = materialKind.value;
            try {
                bundle.putString("material_type", coverImagePath);
            } catch (Exception e) {
                com.blankj.utilcode.util.LogUtils.e(e);
            }

            // Remembers that this image was opened, so later opens are reported as "other".
            boolean openedBefore = SPUtils.getInstance("img_open").getBoolean(currentTid, false);
            // The flag is read above before this write, so an image's first open reads false and
            // reports "first"; swapping the two lines would report every open as "other".
            SPStaticUtils.put(currentTid, true, SPUtils.getInstance("img_open"));
            String firstOpen = openedBefore ? "other" : "first";
            try {
                bundle.putString("first_open", firstOpen);
            } catch (Exception e) {
                com.blankj.utilcode.util.LogUtils.e(e);
            }

            tracker.logEvent("img_open", bundle);

            EventTracker.getInstance().startTimers(acceptc.currentTid);
        }
    }

    @Override
    public void onResult(boolean z, List grantedList, List deniedList) {
        // The granted and denied lists are ignored; only the boolean reaches startShareTask.
        FinishActivity.startShareTask((FinishActivity) this.callback, z);
    }
}
