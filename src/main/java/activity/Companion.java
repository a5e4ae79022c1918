/*
 * Holds one shared Companion instance, created once when the class loads.
 */
package activity;

public final class Companion {
    public static final Companion INSTANCE = new Companion();
}
