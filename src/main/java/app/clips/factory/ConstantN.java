/*
 * Holds a single int constant whose value is zero.
 */
package app.clips.factory;

public final class ConstantN {
    public static final int VALUE = 0;
}
