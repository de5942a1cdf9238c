/*
 * A fixed centre with a mutable radius and a single Path. The path field is final, so every holder
 * of the reference sees each rebuild of its contents.
 */
package app.review;

import android.graphics.Path;

/**
 * The circle that reveals a region's fill from the touch point: CircleRevealUpdateListener grows
 * radius and rebuilds path, which FillBitmapLayer clips to.
 */
public class CircleRevealState {

    public final float centerX;

    public final float centerY;

    public float radius;

    public final Path path = new Path();

    public CircleRevealState(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }
}
