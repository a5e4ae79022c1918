/*
 * Exposes a single integer constant that is assigned once in the static initializer.
 */
package display;

/**
 * DEFAULT_VALUE is always 0.
 */
public final class StatusDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
