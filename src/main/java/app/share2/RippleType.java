/*
 * The ordinals are Ripple 0 and None 1, the reverse of the stored preference values.
 */
package app.share2;

/** How a tapped region fills: a circle growing from the tap, or at once. */
public enum RippleType {
    Ripple, None
}
