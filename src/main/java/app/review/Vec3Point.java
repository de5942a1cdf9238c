/*
 * All three coordinates are final, so updating a label point means replacing the whole object.
 */
package app.review;

/**
 * A region's label point: x and y on the picture, and z, the size the label may take there (an
 * angle in the picture's minutia data). All zero means no point has been worked out yet.
 */
public class Vec3Point {

    public final float x;

    public final float y;

    public final float z;

    public Vec3Point(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
