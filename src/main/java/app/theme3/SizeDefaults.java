/*
 * Holds one shared base size constant, 64.
 */
package app.theme3;

public final class SizeDefaults {
    public static final float baseSize = 64f;
}
