/*
 * A mutable static in milliseconds; changing it affects every later reader.
 */
package app.motion;

/**
 * The transform animation setting ZoomContentLayout keeps for its zoom animations (start, end and
 * temp transform), handed to ZoomImageView.animateToTransform.
 */
public class AnimationSpec {
    public static long animationDuration = 300L;
}
