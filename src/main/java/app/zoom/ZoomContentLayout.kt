/*
 * Hosts zoomable content views and turns each touch stream into pinch scaling, one-finger panning,
 * flings, and tap, double-tap and long-press callbacks given in content coordinates. onTouchEvent
 * passes every event through two inline steps: a scale step that updates the ScaleDetector's span
 * and focus fields and calls ScaleListener.onScale, then a tap and scroll step that drives the
 * TouchGestureDetector impl's flags, handler messages and VelocityTracker and calls its listener
 * callbacks. Both paths change the shared scale field and each ZoomImageView child's canvasMatrix,
 * while isPointOnContent inverts the content child's matrix and leaves the mapped point in
 * scaledPoint. The detectors are lateinit, so initGestures, which every constructor calls, must
 * run before any event arrives. Subclasses supply the three tap callbacks, and resetStructure
 * clears a picture's saved progress and rebuilds the hosting activity.
 */
package app.zoom

import app.motion.AnimationSpec
import app.gesture.ScaleDetector
import android.view.GestureDetector.SimpleOnGestureListener
import app.gesture.TouchGestureDetector
import app.animation.StabilityMarker
import app.coloring.AlphaCheckedListener
import app.coloring.IntAnimationListener
import app.coloring.TagCheckedListener
import app.share2.ShareFiles
import android.app.Activity
import com.blankj.utilcode.util.FileUtils
import JalraFen.GC9Gc9G9.entity.AmusementStructure
import tracking.AmusementCache
import tracking.AppCacheHolder
import tracking.ProgressCounter

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.Point
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.widget.FrameLayout

import kotlin.math.abs

/**
 * Zoomable container with scroll, tap and long press gesture support.
 */
abstract class ZoomContentLayout : FrameLayout {

    companion object {

        @JvmField
        val DEFAULT_STATE = 0

        /**
         * To translate the child zoom views.
         */
        fun translateChildren(zoomLayout: ZoomContentLayout, dx: Float, dy: Float) {
            // Returns at once when both offsets are zero, so a scroll with no movement never
            // reaches the children.
            if (dx == 0f && dy == 0f) return
            for (i in 0 until zoomLayout.childCount) {
                val childView = zoomLayout.getChildAt(i)
                // Only ZoomImageView children are moved; any other child of the layout stays where
                // it is.
                if (childView is ZoomImageView) {
                    childView.translate(dx, dy, true)
                }
            }
        }

        /**
         * Maps a raw screen point into the content child's canvas coordinates and reports whether
         * it lies inside 0..canvasX and 0..canvasY, bounds included. It overwrites the layout's
         * shared mappedPoint, inverseMatrix and scaledPoint on every call, and the tap callers
         * read scaledPoint right after a true result.
         */
        fun isPointOnContent(zoomLayout: ZoomContentLayout, x: Float, y: Float): Boolean {
            zoomLayout.mappedPoint[0] = x
            // Raw coordinates are screen-based, so the status bar height is taken off Y first;
            // with rawY 500 and a 60 px status bar the point mapped is 440.
            zoomLayout.mappedPoint[1] = y - ShareFiles.statusBarHeight
            // Android's Matrix.invert leaves its target untouched when the matrix is singular, so
            // this reset makes that case fall back to the identity and leaves the point unmapped.
            zoomLayout.inverseMatrix.reset()
            val contentView = zoomLayout.findContentView()
            if (contentView != null) {
                contentView.canvasMatrix.invert(zoomLayout.inverseMatrix)
                zoomLayout.inverseMatrix.mapPoints(zoomLayout.mappedPoint)
            } else return false
            // Truncation goes toward zero, so -0.7 becomes 0 and still passes the lower bound
            // check. For example, with canvasMatrix scaling by 2 and shifting 100 px right, screen
            // x 300 maps to (300 - 100) / 2 = 100.
            zoomLayout.scaledPoint.set(zoomLayout.mappedPoint[0].toInt(), zoomLayout.mappedPoint[1].toInt())
            return zoomLayout.scaledPoint.x <= contentView.canvasX &&
                    zoomLayout.scaledPoint.y <= contentView.canvasY &&
                    zoomLayout.scaledPoint.x >= 0 &&
                    zoomLayout.scaledPoint.y >= 0
        }

    }

    // Current zoom factor of the content.
    @JvmField
    var scale = 1f

    /**
     * Both detectors are set only in initGestures; reading either before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gestureDetector: TouchGestureDetector
    lateinit var scaleDetector: ScaleDetector
    /**
     * Holds the canvas point found by the last isPointOnContent call, which the tap callbacks pass
     * on as x and y.
     */
    val scaledPoint = Point()
    /**
     * Scratch pair for the point being mapped; it is reused on every hit test instead of being
     * allocated each time.
     */
    val mappedPoint = FloatArray(2)
    @JvmField
    val inverseMatrix = Matrix()
    /**
     * The getter replaces a null with a new StabilityMarker, so reads never return null even
     * though the type allows it.
     */
    var daudFill: StabilityMarker? = StabilityMarker()
        get() {
            if (field == null) {
                field = StabilityMarker()
            }
            return field
        }
    /**
     * startFling hands startTransform, and resetTransforms hands endTransform, to
     * animateToTransform as the AnimationSpec.
     */
    var startTransform = AnimationSpec()
    var endTransform = AnimationSpec()
    var tempTransform = AnimationSpec()

    /**
     * Returns the child tagged with 2, which holds the content.
     */
    fun findContentView(): ZoomImageView? {
        // Returns the first child whose tag is 2. Every child scanned before that one must carry
        // an Int tag, because the cast throws on a missing or non-Int tag, and the match must be a
        // ZoomImageView.
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (2 == childView.tag as Int) {
                return childView as ZoomImageView
            }
        }
        return null
    }

    /**
     * All three constructors call initGestures, so the detectors exist whichever constructor
     * inflation uses.
     */
    constructor(context: Context) : super(context) {
        initGestures()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initGestures()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initGestures()
    }

    /**
     * Each of the three callbacks gets canvas coordinates from scaledPoint, and only when the
     * touch landed on the content.
     */
    abstract fun onTapAt(x: Int, y: Int)

    abstract fun onDoubleTapAt(x: Int, y: Int)

    abstract fun onLongPressAt(x: Int, y: Int)

    /**
     * Builds the gesture detector around a GestureListener and then sets a double-tap listener on
     * its impl; the DOWN handling in onTouchEvent checks for double taps only while that listener
     * is not null.
     */
    fun initGestures() {
        gestureDetector = TouchGestureDetector(context, GestureListener())
        gestureDetector.impl.doubleTapListener = object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                // onTouchEvent passes the first tap's stored down event here, so the hit test uses
                // where the first tap landed, not the second.
                if (isPointOnContent(this@ZoomContentLayout, e.rawX, e.rawY)) {
                    onDoubleTapAt(scaledPoint.x, scaledPoint.y)
                }
                return false
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return false
            }

        }
        scaleDetector = ScaleDetector(context, ScaleListener())
        // With quick scale off, onTouchEvent does not feed the scale detector's own gesture
        // detector.
        scaleDetector.quickScaleEnabled = false
    }

    /**
     * Reset: the picture's stored fills, frames and completion are cleared, then its screen opens
     * it again from the start.
     */
    fun resetStructure(game: AmusementStructure) {
        // Clears the count and completion flag and saves the entity, then deletes its rows by tid
        // and its picture directory, and sets progress to 1. The context must be an Activity, or
        // the cast below throws ClassCastException.
        game.pictureCount = 0
        game.isTopOff = false
        AmusementCache.AmusementHolder.INSTANCE.saveStructure(game)
        AppCacheHolder.RoomHolder.INSTANCE.cache.deleteDaudByTaskId(game.tid)
        FileUtils.delete(ShareFiles.getPictureIntegrationDir(game))
        ProgressCounter.CounterHolder.INSTANCE.setProgress(1)
        val activity = context as Activity
        // recreate reuses the same intent, so replacing the extra makes the rebuilt screen read
        // the cleared entity; an intent without the extra is left unchanged.
        if (activity.intent.hasExtra("GameBean")) {
            activity.intent.putExtra("GameBean", game)
        }
        activity.recreate()
    }

    /**
     * Sets scale to 20, the upper bound ScaleListener accepts, and animates every ZoomImageView to
     * 20 times its fillDefaultScale. The target canvas point is velx and vely taken as a share of
     * 2048 of the canvas size: canvasX 1024 and velx 1024 give targetX 512.
     */
    fun startFling(velx: Float, vely: Float) {
        val spec = startTransform
        scale = 20f
        // When no child has the content tag nothing animates, but scale has already been set to
        // 20.
        if (findContentView() != null) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is ZoomImageView) {
                    val listener = TagCheckedListener(this, child)
                    val targetX = child.canvasX * velx / 2048f
                    val targetY = child.canvasY * vely / 2048f
                    val targetScale = 20f * child.fillDefaultScale
                    val mapped = floatArrayOf(targetX, targetY)
                    child.canvasMatrix.mapPoints(mapped)
                    // The offset moves the target's current screen position to the child's centre;
                    // width 800 and a mapped x of 300 give offsetX 100. width / 2 is integer
                    // division, so an odd width loses half a pixel.
                    val offsetX = child.width / 2 - mapped[0]
                    val offsetY = child.height / 2 - mapped[1]
                    child.animateToTransform(
                        ZoomImageView.Transform(targetX, targetY, targetScale, offsetX, offsetY), spec,
                        listener
                    )
                }
            }
        }
    }

    /**
     * Animates each ZoomImageView back to its fillDefaultScale around the canvas centre. The
     * offset is the negative gap between where canvasMatrix and baseMatrix put that centre, so the
     * centre returns to its base position. It does not change the layout's scale field.
     */
    fun resetTransforms() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ZoomImageView) {
                val spec = endTransform
                val listener = AlphaCheckedListener(this, child)
                val centerX = child.canvasX / 2f
                val centerY = child.canvasY / 2f
                val current = floatArrayOf(centerX, centerY)
                child.canvasMatrix.mapPoints(current)
                val base = floatArrayOf(centerX, centerY)
                child.baseMatrix.mapPoints(base)
                // If the current matrix puts the centre at x 700 and the base matrix at 400,
                // offsetX is -300, moving it back by 300 px.
                val offsetX = -(current[0] - base[0])
                val offsetY = -(current[1] - base[1])
                child.animateToTransform(
                    ZoomImageView.Transform(
                        centerX,
                        centerY,
                        child.fillDefaultScale, offsetX, offsetY), spec,
                    listener
                )
            }
        }
        // The check runs after the loop, so an empty layout does no animation and throws
        // NullPointerException; callers must only call this once children exist.
        if (0 == childCount) {
            throw NullPointerException()
        }
    }

    /**
     * Always returns true, even when the view is disabled or the event is null, so the view keeps
     * receiving the rest of the stream. Every event goes through the scale step first and the tap
     * and scroll step second.
     */
    final override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled && event != null) {
            // Scale detection
            val detector = scaleDetector
            event.eventTime
            val action = event.actionMasked
            if (detector.quickScaleEnabled) {
                detector.gestureDetector.onTouchEvent(event)
            }
            val count = event.pointerCount
            // 0x20: primary stylus button
            val isStylusButtonDown = (event.buttonState and 0x20) != 0
            // Mode 2 is the value the stylus branch below sets; releasing the stylus button ends
            // that anchored scale just as lifting the finger does.
            val anchoredScaleCancelled = detector.anchoredScaleMode == 2 && !isStylusButtonDown
            val streamComplete = action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_CANCEL || anchoredScaleCancelled
            // A new DOWN or the end of the stream gives a running scale one last onScale call and
            // clears its state, so the next gesture starts from a zero span.
            if (action == MotionEvent.ACTION_DOWN || streamComplete) {
                if (detector.inProgress) {
                    (detector.listener as ScaleListener).onScale(detector)
                    detector.inProgress = false
                    detector.initialSpan = 0f
                    detector.anchoredScaleMode = 0
                } else if (detector.isQuickScaling && streamComplete) {
                    detector.inProgress = false
                    detector.initialSpan = 0f
                    detector.anchoredScaleMode = 0
                }
            }
            // Focus and span are worked out only for events that keep the stream going.
            if (!streamComplete) {
                if (!detector.inProgress && detector.stylusScaleEnabled && !detector.isQuickScaling &&
                    !streamComplete && isStylusButtonDown) {
                    detector.anchoredScaleStartX = event.x
                    detector.anchoredScaleStartY = event.y
                    detector.anchoredScaleMode = 2
                    detector.initialSpan = 0f
                }
                // When pointers are added or removed, the spans are reset below, so the jump in
                // span from a new finger never becomes a scale step.
                val configChanged = action == MotionEvent.ACTION_DOWN ||
                        action == MotionEvent.ACTION_POINTER_UP ||
                        action == MotionEvent.ACTION_POINTER_DOWN || anchoredScaleCancelled
                val pointerUp = action == MotionEvent.ACTION_POINTER_UP
                // The lifted pointer is left out of focus and span. With fingers at x 100 and 300
                // and index 1 lifting, the focus becomes 100 with a divisor of 1.
                val skipIndex = if (pointerUp) event.actionIndex else -1
                val divisor = if (pointerUp) count - 1 else count
                val focusX: Float
                val focusY: Float
                // Quick scale keeps the focus on its anchor, and quickScaleUp is true while the
                // finger is above it.
                if (detector.isQuickScaling) {
                    focusX = detector.anchoredScaleStartX
                    focusY = detector.anchoredScaleStartY
                    detector.quickScaleUp = event.y < focusY
                } else {
                    var sumX = 0f
                    var sumY = 0f
                    for (i in 0 until count) {
                        if (skipIndex != i) {
                            sumX += event.getX(i)
                            sumY += event.getY(i)
                        }
                    }
                    focusY = sumY / divisor
                    focusX = sumX / divisor
                }
                // Each axis span is twice the mean distance from the focus. Fingers at (100,100)
                // and (300,400) give focus (200,250), spanX 200 and spanY 300, and hypot combines
                // them to about 360.6; quick scale uses the vertical span alone.
                var devSumX = 0f
                var devSumY = 0f
                for (i in 0 until count) {
                    if (skipIndex != i) {
                        devSumX += abs(event.getX(i) - focusX)
                        devSumY += abs(event.getY(i) - focusY)
                    }
                }
                val spanX = devSumX / divisor * 2f
                var span = 2f * (devSumY / divisor)
                if (!detector.isQuickScaling) {
                    span = Math.hypot(spanX.toDouble(), span.toDouble()).toFloat()
                }
                val wasInProgress = detector.inProgress
                detector.focusX = focusX
                detector.focusY = focusY
                // If the pointers change during a pinch, the scale gets a final onScale and stops,
                // and initialSpan takes the new span, so restarting needs movement past the slop
                // again.
                if (!detector.isQuickScaling && detector.inProgress && (span < 0 || configChanged)) {
                    (detector.listener as ScaleListener).onScale(detector)
                    detector.inProgress = false
                    detector.initialSpan = span
                }
                if (configChanged) {
                    detector.currentSpan = span
                    detector.previousSpan = span
                    detector.initialSpan = span
                }
                // A scale starts once the span reaches the minimum and has either been running
                // before this event or moved past spanSlop from initialSpan. With initialSpan 200
                // and a slop of 16, a span of 217 starts it and 210 does not.
                val minSpan = if (detector.isQuickScaling) detector.spanSlop else 0
                if (!detector.inProgress && span >= minSpan &&
                    (wasInProgress || abs(span - detector.initialSpan) > detector.spanSlop)) {
                    // Setting current equal to previous makes the starting onScale compute a
                    // factor of exactly 1, which ScaleListener ignores, so the start adds no jump.
                    detector.currentSpan = span
                    detector.previousSpan = span
                    (detector.listener as ScaleListener).onScale(detector)
                    detector.inProgress = true
                }
                // On a move, onScale compares this span with the previous one, and previousSpan
                // then takes it, so each step is relative to the last event.
                if (action == MotionEvent.ACTION_MOVE) {
                    detector.currentSpan = span
                    if (detector.inProgress) {
                        (detector.listener as ScaleListener).onScale(detector)
                    }
                    detector.previousSpan = detector.currentSpan
                }
            }

            // Tap, scroll and fling detection
            val impl = gestureDetector.impl
            val rawAction = event.action
            // The tracker is taken from the pool on first use and given back and nulled on UP, so
            // each stream starts with an empty velocity history.
            if (impl.velocityTracker == null) {
                impl.velocityTracker = VelocityTracker.obtain()
            }
            impl.velocityTracker.addMovement(event)
            val maskedAction = rawAction and 0xff
            val isPointerUp = maskedAction == MotionEvent.ACTION_POINTER_UP
            val skip = if (isPointerUp) event.actionIndex else -1
            val pointerCount = event.pointerCount
            var sumX = 0f
            var sumY = 0f
            for (i in 0 until pointerCount) {
                if (skip != i) {
                    sumX += event.getX(i)
                    sumY += event.getY(i)
                }
            }
            // This focus also leaves out a lifting pointer, like the scale step above, so scroll
            // baselines ignore the finger that is leaving.
            val div = (if (isPointerUp) pointerCount - 1 else pointerCount).toFloat()
            val gestureFocusX = sumX / div
            val gestureFocusY = sumY / div
            when (maskedAction) {
                MotionEvent.ACTION_DOWN -> {
                    if (impl.doubleTapListener != null) {
                        // Message 3 is posted on each DOWN with DOUBLE_TAP_TIMEOUT as its delay,
                        // so if it is still pending, the previous down came within that timeout.
                        val hadTapMessage = impl.handler.hasMessages(3)
                        if (hadTapMessage) {
                            impl.handler.removeMessages(3)
                        }
                        val downEvent = impl.currentDownEvent
                        if (downEvent != null) {
                            val upEvent = impl.previousUpEvent
                            if (upEvent != null && hadTapMessage) {
                                // A double tap needs three things: the first tap never left the
                                // bigger tap region, this down comes within DOUBLE_TAP_TIMEOUT of
                                // the last up, and the squared distance between the two downs is
                                // under doubleTapSlopSquare. For example, dx 10 and dy 20 give
                                // 500.
                                val isDoubleTap = if (impl.alwaysInBiggerTapRegion &&
                                    event.eventTime - upEvent.eventTime <= TouchGestureDetector.DetectorImpl.DOUBLE_TAP_TIMEOUT) {
                                    val dx = downEvent.x.toInt() - event.x.toInt()
                                    val dy = downEvent.y.toInt() - event.y.toInt()
                                    dy * dy + dx * dx < impl.doubleTapSlopSquare
                                } else {
                                    false
                                }
                                // onDoubleTap gets the first tap's down event because
                                // currentDownEvent is replaced only further down. When there is no
                                // double tap, message 3 is posted again to time this down.
                                if (isDoubleTap) {
                                    impl.isDoubleTapping = true
                                    impl.doubleTapListener.onDoubleTap(impl.currentDownEvent)
                                    impl.doubleTapListener.onDoubleTapEvent(event)
                                } else {
                                    impl.handler.sendEmptyMessageDelayed(3, TouchGestureDetector.DetectorImpl.DOUBLE_TAP_TIMEOUT.toLong())
                                }
                            } else {
                                impl.handler.sendEmptyMessageDelayed(3, TouchGestureDetector.DetectorImpl.DOUBLE_TAP_TIMEOUT.toLong())
                            }
                        } else {
                            impl.handler.sendEmptyMessageDelayed(3, TouchGestureDetector.DetectorImpl.DOUBLE_TAP_TIMEOUT.toLong())
                        }
                    }
                    impl.lastFocusX = gestureFocusX
                    impl.downFocusX = gestureFocusX
                    impl.lastFocusY = gestureFocusY
                    impl.downFocusY = gestureFocusY
                    // MotionEvent.obtain returns pooled copies, so the old down copy is recycled
                    // before the new one replaces it.
                    val oldDownEvent = impl.currentDownEvent
                    if (oldDownEvent != null) {
                        oldDownEvent.recycle()
                    }
                    impl.currentDownEvent = MotionEvent.obtain(event)
                    impl.alwaysInTapRegion = true
                    impl.alwaysInBiggerTapRegion = true
                    impl.stillDown = true
                    impl.inLongPress = false
                    impl.deferConfirmSingleTap = false
                    // Message 2 is re-armed with LONG_PRESS_DELAY from this down, and message 1 is
                    // set for downTime plus TAP_TIMEOUT.
                    if (impl.longPressEnabled) {
                        impl.handler.removeMessages(2)
                        impl.handler.sendEmptyMessageDelayed(2, TouchGestureDetector.LONG_PRESS_DELAY.toLong())
                    }
                    impl.handler.sendEmptyMessageAtTime(1, impl.currentDownEvent.downTime + TouchGestureDetector.DetectorImpl.TAP_TIMEOUT)
                    impl.listener.onDown(event)
                }
                // The branches take priority in order: a double tap in progress, then a long
                // press, then a tap that stayed in the tap region, and only then the fling check.
                MotionEvent.ACTION_UP -> {
                    impl.stillDown = false
                    val currentUpEvent = MotionEvent.obtain(event)
                    if (impl.isDoubleTapping) {
                        impl.doubleTapListener.onDoubleTapEvent(event)
                    } else if (impl.inLongPress) {
                        impl.handler.removeMessages(3)
                        impl.inLongPress = false
                    } else if (impl.alwaysInTapRegion) {
                        impl.listener.onSingleTapUp(event)
                        if (impl.deferConfirmSingleTap) {
                            val doubleTapListener = impl.doubleTapListener
                            if (doubleTapListener != null) {
                                doubleTapListener.onSingleTapConfirmed(event)
                            }
                        }
                    } else {
                        // Velocity is in pixels per second (units of 1000), capped at
                        // maxFlingVelocity and read for the pointer at index 0. A fling fires when
                        // either axis is over minFlingVelocity.
                        val tracker = impl.velocityTracker
                        val pointerId = event.getPointerId(0)
                        tracker.computeCurrentVelocity(1000, impl.maxFlingVelocity.toFloat())
                        val yVelocity = tracker.getYVelocity(pointerId)
                        val xVelocity = tracker.getXVelocity(pointerId)
                        if (abs(yVelocity) > impl.minFlingVelocity || abs(xVelocity) > impl.minFlingVelocity) {
                            impl.listener.onFling(impl.currentDownEvent, event, xVelocity, yVelocity)
                        }
                    }
                    // The up copy is kept for the next DOWN's double-tap timing check, and the
                    // older copy is recycled.
                    val previousUpEvent = impl.previousUpEvent
                    if (previousUpEvent != null) {
                        previousUpEvent.recycle()
                    }
                    impl.previousUpEvent = currentUpEvent
                    val tracker = impl.velocityTracker
                    if (tracker != null) {
                        tracker.recycle()
                        impl.velocityTracker = null
                    }
                    // Messages 1 and 2 are removed, but message 3 is left pending so the next DOWN
                    // can still detect a double tap.
                    impl.isDoubleTapping = false
                    impl.deferConfirmSingleTap = false
                    impl.handler.removeMessages(1)
                    impl.handler.removeMessages(2)
                }
                // Scroll distances are the last focus minus the current one, so a finger moving
                // right from 100 to 130 gives -30, which onScroll negates into a +30 move.
                MotionEvent.ACTION_MOVE -> {
                    if (!impl.inLongPress) {
                        val scrollX = impl.lastFocusX - gestureFocusX
                        val scrollY = impl.lastFocusY - gestureFocusY
                        if (impl.isDoubleTapping) {
                            impl.doubleTapListener.onDoubleTapEvent(event)
                        } else if (impl.alwaysInTapRegion) {
                            // Until the squared travel from the down focus passes touchSlopSquare,
                            // nothing scrolls. The first crossing scrolls the whole distance from
                            // the down point and cancels the pending tap, long-press and
                            // double-tap messages.
                            val deltaX = (gestureFocusX - impl.downFocusX).toInt()
                            val deltaY = (gestureFocusY - impl.downFocusY).toInt()
                            val distance = deltaY * deltaY + deltaX * deltaX
                            if (distance > impl.touchSlopSquare) {
                                impl.listener.onScroll(impl.currentDownEvent, event, scrollX, scrollY)
                                impl.lastFocusX = gestureFocusX
                                impl.lastFocusY = gestureFocusY
                                impl.alwaysInTapRegion = false
                                impl.handler.removeMessages(3)
                                impl.handler.removeMessages(1)
                                impl.handler.removeMessages(2)
                            }
                            if (distance > impl.touchSlopSquare) {
                                impl.alwaysInBiggerTapRegion = false
                            }
                        } else if (abs(scrollX) >= 1f || abs(scrollY) >= 1f) {
                            impl.listener.onScroll(impl.currentDownEvent, event, scrollX, scrollY)
                            impl.lastFocusX = gestureFocusX
                            impl.lastFocusY = gestureFocusY
                        }
                    }
                }
                // Cancel removes all three messages and clears every tap flag, so nothing pending
                // fires after the stream is taken away.
                MotionEvent.ACTION_CANCEL -> {
                    impl.handler.removeMessages(1)
                    impl.handler.removeMessages(2)
                    impl.handler.removeMessages(3)
                    impl.velocityTracker.recycle()
                    impl.velocityTracker = null
                    impl.isDoubleTapping = false
                    impl.stillDown = false
                    impl.alwaysInTapRegion = false
                    impl.alwaysInBiggerTapRegion = false
                    impl.deferConfirmSingleTap = false
                    if (impl.inLongPress) {
                        impl.inLongPress = false
                    }
                }
                // A new finger moves the scroll baseline to the new focus so panning does not
                // jump, and it ends any chance of a tap, double tap or long press.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    impl.lastFocusX = gestureFocusX
                    impl.downFocusX = gestureFocusX
                    impl.lastFocusY = gestureFocusY
                    impl.downFocusY = gestureFocusY
                    impl.handler.removeMessages(1)
                    impl.handler.removeMessages(2)
                    impl.handler.removeMessages(3)
                    impl.isDoubleTapping = false
                    impl.alwaysInTapRegion = false
                    impl.alwaysInBiggerTapRegion = false
                    impl.deferConfirmSingleTap = false
                    if (impl.inLongPress) {
                        impl.inLongPress = false
                    }
                }
                // The baseline moves to the focus of the remaining fingers. Then, if any remaining
                // finger's velocity has a negative dot product with the lifted finger's, the
                // tracker is cleared; lifted (500,0) and remaining (-300,100) give -150000.
                MotionEvent.ACTION_POINTER_UP -> {
                    impl.lastFocusX = gestureFocusX
                    impl.downFocusX = gestureFocusX
                    impl.lastFocusY = gestureFocusY
                    impl.downFocusY = gestureFocusY
                    impl.velocityTracker.computeCurrentVelocity(1000, impl.maxFlingVelocity.toFloat())
                    val upIndex = event.actionIndex
                    val upPointerId = event.getPointerId(upIndex)
                    val xVelocity = impl.velocityTracker.getXVelocity(upPointerId)
                    val yVelocity = impl.velocityTracker.getYVelocity(upPointerId)
                    for (i in 0 until pointerCount) {
                        if (i != upIndex) {
                            val otherPointerId = event.getPointerId(i)
                            val dotX = impl.velocityTracker.getXVelocity(otherPointerId) * xVelocity
                            if (impl.velocityTracker.getYVelocity(otherPointerId) * yVelocity + dotX < 0f) {
                                // Remaining pointers move against the lifted one
                                impl.velocityTracker.clear()
                                return true
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Works out a scale factor, rejects any result outside the range the layout allows, and
     * post-scales each ZoomImageView around the gesture focus.
     */
    inner class ScaleListener : ScaleDetector.Listener{
        override fun onScale(detector: ScaleDetector?) {
            var scaleFactor = 1f
            if (detector!!.isQuickScaling) {
                val isQuickZoomOut = detector.quickScaleUp &&
                        detector.currentSpan < detector.previousSpan ||
                        !detector.quickScaleUp &&
                        detector.currentSpan > detector.previousSpan
                // Quick scale uses half the relative span change: previous 200 and current 180
                // give 0.05, so with quickScaleUp true and a shrinking span the factor is 1.05.
                val spanDiff = abs(1f - detector.currentSpan / detector.previousSpan) * 0.5f
                // Spans at or below spanSlop are skipped, so very small divisors never change the
                // zoom.
                if (detector.previousSpan <= detector.spanSlop) {
                    return
                }
                scaleFactor = if (isQuickZoomOut) 1f+spanDiff else 1f-spanDiff
            } else {
                // A pinch uses the span ratio, so a span going from 360 to 396 gives a factor of
                // 1.1.
                scaleFactor = if (detector.previousSpan > 0) {
                    detector.currentSpan / detector.previousSpan
                } else {
                    1.0f
                }
            }
            // The starting calls from onTouchEvent always give exactly 1 and end here.
            if (1.0f==scaleFactor) {
                return
            }
            // The new scale must stay above 0.9 and at most 20; if it falls outside, the factor is
            // divided back out and nothing changes. For example, 19 times 1.1 is 20.9, so the
            // scale stays 19.
            scale*=scaleFactor
            if (scale>20||scale<=0.9f){
                scale/=scaleFactor
                return
            }
            val focusX = detector.focusX
            val focusY = detector.focusY

            if (scaleFactor != 1.0f) {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (child is ZoomImageView) {
                        // fillScale keeps each child's running total of factors, and scaling the
                        // matrix around the focus keeps the point under the fingers fixed on
                        // screen.
                        child.fillScale*=scaleFactor
                        child.canvasMatrix.postScale(scaleFactor,scaleFactor,focusX,focusY)
                        child.invalidate()
                    }
                }
            }
        }

    }

    inner class GestureListener : SimpleOnGestureListener() {

        @JvmField
        val layout = this@ZoomContentLayout

        @JvmField
        var lastPointerCount = 0

        /**
         * Only one-finger drags pan the children, and a missing start event is ignored;
         * multi-finger moves are left to the scale step.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (null == e1) {
                return false
            }
            if (e1.pointerCount > 1 || e2.pointerCount > 1) {
                return false
            }

            val factor = 1.0f
            if (abs(distanceX) > 0 || abs(distanceY) > 0) {
                // The distance is the previous focus minus the current one, so it is negated to
                // move the content with the finger.
                translateChildren(this@ZoomContentLayout, -distanceX * factor, -distanceY * factor)
            }
            return false
        }

        /**
         * The tap reaches onTapAt only when it lands on the content, in canvas coordinates.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (isPointOnContent(this@ZoomContentLayout, e.rawX, e.rawY)) {
                onTapAt(scaledPoint.x, scaledPoint.y)
            }
            return true
        }

        /**
         * Only a one-finger gesture can fling. Its raw travel must be over 50 px on an axis and
         * its speed over 500 px/s on an axis, so 40 px across and 60 px down at 600 px/s on either
         * axis passes.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (null == e1) {
                return false
            }
            if (e1.pointerCount > 1 || e2.pointerCount > 1) {
                return false
            }
            if ((abs(e1.rawX - e2.rawX) > 50f || abs(e1.rawY - e2.rawY) > 50f) &&
                (abs(velocityX) > 500f || abs(velocityY) > 500f)) {
                // The animator counts the integers 0 to 19 over 300 ms, and Android treats a null
                // interpolator as linear. A velocityX of 2000 gives 600 px of travel in all.
                val steps = 19
                val animator = ValueAnimator.ofInt(0, steps)
                animator.setDuration(300L)
                animator.setInterpolator(null)
                // The content goes on for the 300 ms at the speed the finger left it with.
                animator.addUpdateListener(IntAnimationListener(this, velocityX * 0.3f, steps, velocityY * 0.3f))
                // Each fling counts its steps from 0, not from where the last one ended.
                lastPointerCount = 0
                animator.start()
            }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            // The long press is handled only on the content, and its canvas point comes from
            // scaledPoint.
            if (isPointOnContent(this@ZoomContentLayout, e.rawX, e.rawY)) {
                onLongPressAt(scaledPoint.x, scaledPoint.y)
            }
        }
    }

}
