package app.coloring;

import app.zoom.FillView;
import popup.PopupDrawables;
import style.PopupStyle;
import tracking.AmusementCache;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.activity.ComponentDialog;

import com.applovin.impl.lg;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sm;
import com.lxj.xpopup.impl.InputConfirmPopupView;

/**
 * Runs one action chosen by kind, and each kind casts target to a different type. A mismatched
 * pair throws ClassCastException.
 */
public final class ViewStateTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewStateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                FillView fillView = (FillView) obj;
                // The preview path is stored before the save, so the cached record includes it.
                fillView.game.setIndigenousPithy(fillView.saveSvgPreview());
                AmusementCache.AmusementHolder.INSTANCE.saveStructure(fillView.game);
                break;
            case 1:
                ComponentDialog.c9cGGG((ComponentDialog) obj);
                break;
            case 2:
                lg.Gcc9C((lg) obj);
                break;
            case 3:
                j.ccGCGCcGc((j) obj);
                break;
            case 4:
                sm.ccGCGCcGc((sm) obj);
                break;
            default:
                InputConfirmPopupView inputConfirmPopupView = (InputConfirmPopupView) obj;
                int popupFlags = InputConfirmPopupView.c9GcC;
                // Before the view is measured its width is 0. In that case no background is built
                // and the view keeps its current one.
                if (inputConfirmPopupView.GG9cGGcCc9.getMeasuredWidth() > 0) {
                    // Grey background normally, primary-colored background while focused
                    Context context = inputConfirmPopupView.getContext();
                    BitmapDrawable bitmapDrawable = PopupDrawables.createBitmapDrawable(
                            inputConfirmPopupView.GG9cGGcCc9.getMeasuredWidth(), context, Color.parseColor("#888888"));
                    Context context2 = inputConfirmPopupView.getContext();
                    BitmapDrawable bitmapDrawable2 = PopupDrawables.createBitmapDrawable(
                            inputConfirmPopupView.GG9cGGcCc9.getMeasuredWidth(), context2, PopupStyle.primaryColor);
                    View view = inputConfirmPopupView.GG9cGGcCc9;
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    // StateListDrawable uses the first entry that matches. The empty state set
                    // matches everything, so it must stay last, or the focused color would never
                    // show.
                    stateListDrawable.addState(new int[]{android.R.attr.state_focused}, bitmapDrawable2);
                    stateListDrawable.addState(new int[0], bitmapDrawable);
                    view.setBackgroundDrawable(stateListDrawable);
                }
                break;
        }
    }
}
