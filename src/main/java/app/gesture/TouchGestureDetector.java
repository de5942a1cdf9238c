/*
 * The outer class only owns a DetectorImpl, which holds all the state and timing. DetectorImpl
 * reads its slop and fling limits from ViewConfiguration once. Its Handler is bound to the main
 * looper with DetectorImpl itself as the callback, and it turns delayed messages into listener
 * calls. Those calls pass currentDownEvent, so it should be set before messages 1 to 3 are sent.
 */
package app.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * The state of a tap, long press, scroll and fling detector, as the framework's GestureDetector keeps
 * it. ZoomContentLayout.onTouchEvent runs the detection over these fields; the handler delivers the
 * timed events: 1 show press, 2 long press, 3 single tap confirmed.
 */
public class TouchGestureDetector {
    /**
     * Read from ViewConfiguration once, when the class loads; it is static and does not depend on
     * any context.
     */
    public static final int LONG_PRESS_DELAY = ViewConfiguration.getLongPressTimeout();

    public final DetectorImpl impl;

    public TouchGestureDetector(Context context, GestureDetector.SimpleOnGestureListener listener) {
        impl = new DetectorImpl(context, listener);
    }

    public static class DetectorImpl implements Handler.Callback {
        /**
         * Static timeouts read when the class first loads, shared by every instance.
         */
        public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
        public static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

        /**
         * Messages posted here come back to handleMessage below, so the timed listener calls run
         * on the main thread.
         */
        public final Handler handler = new Handler(Looper.getMainLooper(), this);
        public final GestureDetector.OnGestureListener listener;
        /**
         * Optional; when it is null, message 3 is consumed and no single tap is confirmed.
         */
        public GestureDetector.OnDoubleTapListener doubleTapListener;
        public VelocityTracker velocityTracker;
        public MotionEvent currentDownEvent;
        public MotionEvent previousUpEvent;
        public boolean stillDown;
        public boolean inLongPress;
        public boolean isDoubleTapping;
        public boolean alwaysInTapRegion;
        public boolean alwaysInBiggerTapRegion;
        public boolean deferConfirmSingleTap;
        public boolean longPressEnabled = true;
        public float lastFocusX;
        public float lastFocusY;
        public float downFocusX;
        public float downFocusY;
        public final int touchSlopSquare;
        public final int doubleTapSlopSquare;
        public final int minFlingVelocity;
        public final int maxFlingVelocity;

        public DetectorImpl(Context context, GestureDetector.OnGestureListener listener) {
            this.listener = listener;
            ViewConfiguration configuration = ViewConfiguration.get(context);
            // Stored squared, so a slop of 8 px becomes 64, to be compared against a squared
            // distance.
            touchSlopSquare = configuration.getScaledTouchSlop() * configuration.getScaledTouchSlop();
            doubleTapSlopSquare = configuration.getScaledDoubleTapSlop() * configuration.getScaledDoubleTapSlop();
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        }

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    listener.onShowPress(currentDownEvent);
                    return true;
                case 2:
                    // A long press cancels any pending single-tap confirmation and clears a
                    // deferred one, so the held press does not also report a single tap.
                    handler.removeMessages(3);
                    deferConfirmSingleTap = false;
                    // inLongPress is set before the listener runs, so the listener already sees
                    // the press marked as long.
                    inLongPress = true;
                    listener.onLongPress(currentDownEvent);
                    return true;
                case 3:
                    // A tap still held down is confirmed when the finger lifts.
                    if (doubleTapListener != null) {
                        if (!stillDown) {
                            doubleTapListener.onSingleTapConfirmed(currentDownEvent);
                        } else {
                            deferConfirmSingleTap = true;
                        }
                    }
                    return true;
                // An unknown message id returns false, so the Handler falls back to its own
                // handleMessage.
                default:
                    return false;
            }
        }
    }
}
