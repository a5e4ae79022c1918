/*
 * Corner radii in dp for the small, medium and large slots of ShapesDefaults.defaultShapes.
 */
package app.theme3;

public final class ShapeDimens {
    public static final float largeRadius = 25f;
    public static final float mediumRadius = 10f;
    public static final float smallRadius = 4f;
}
