// Replacement for XPopup's com.lxj.xpopup.core.BasePopupView (XPopup is not served): a popup that
// shows its own view over the current activity, dims the screen behind it, dismisses on request or
// on a touch outside when its PopupInfo says so, and calls back onCreate (once, when its view is
// first built), onDismiss and, when the activity ends, onDestroy. Like XPopup's, it is a
// LifecycleOwner: created when its view is built, resumed while shown, destroyed when dismissed.
// Only the members the app uses.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The back key is not handled, so it reaches the activity, whereas XPopup dismisses a popup on
 * back by default.
 */
public class BasePopupView extends FrameLayout implements LifecycleEventObserver, LifecycleOwner {

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public PopupInfo popupInfo = new PopupInfo();

    private View implView;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's own view. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the popup's own view; by default it inflates getImplLayoutId(). */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the popup's own view sits on the screen. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    public View getPopupImplView() {
        return implView;
    }

    /**
     * Appears at once with no animation, unlike XPopup, which animates the popup and its dimmed
     * background in.
     */
    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = activityOf(getContext());
        if (implView == null) {
            implView = createImplView();
            LayoutParams params = implView.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) implView.getLayoutParams()
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = getPopupGravity();
            addView(implView, params);
            onCreate();
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? 0x7F000000 : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        return this;
    }

    /**
     * The popup is removed at once and onDismiss runs before dismiss returns, whereas XPopup plays
     * a dismiss animation first and calls onDismiss when it ends.
     */
    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            onDestroy();
        }
    }

    /** The popup takes every touch, so nothing under it is reached while it shows. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside)) {
            Rect own = new Rect();
            implView.getHitRect(own);
            if (!own.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("A popup needs an activity's context");
        }
        return (Activity) context;
    }
}
