/*
 * Holds pinch-zoom state plus a GestureDetector that only listens for double taps. The double-tap
 * callback records the second tap's point and sets anchoredScaleMode to 1. isQuickScaling reports
 * true while the mode is non-zero. Spans and focus are plain fields written by the touch handler.
 */
package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The state of a pinch detector, as the framework's ScaleGestureDetector keeps it.
 * ZoomContentLayout.onTouchEvent works out the focus and spans into these fields and calls the
 * listener. Quick scale (double tap, then drag) anchors at the second tap: anchoredScaleMode 1;
 * a stylus with its button held anchors with mode 2.
 */
public class ScaleDetector {
    public interface Listener {
        void onScale(ScaleDetector detector);
    }

    public final Listener listener;
    public final GestureDetector gestureDetector;
    public boolean quickScaleEnabled = true;
    public boolean stylusScaleEnabled = true;
    public boolean inProgress;
    public boolean quickScaleUp;
    public int anchoredScaleMode;
    public float anchoredScaleStartX;
    public float anchoredScaleStartY;
    public float initialSpan;
    public float currentSpan;
    public float previousSpan;
    public float focusX;
    public float focusY;
    public final int spanSlop;

    public ScaleDetector(Context context, Listener listener) {
        this.listener = listener;
        // Twice the system touch slop; for example, a slop of 8 px gives 16.
        spanSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 2;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                anchoredScaleStartX = e.getX();
                anchoredScaleStartY = e.getY();
                anchoredScaleMode = 1;
                // Returning true marks the double tap as consumed by the detector.
                return true;
            }
        });
    }

    /**
     * Any non-zero mode counts, so both double-tap anchoring (1) and stylus anchoring (2) report
     * true.
     */
    public boolean isQuickScaling() {
        return anchoredScaleMode != 0;
    }
}
