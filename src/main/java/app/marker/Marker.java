/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package app.marker;

public final class Marker {
}
