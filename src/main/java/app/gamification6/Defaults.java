/*
 * Holds one compile-time constant, INITIAL_INDEX, equal to 0.
 */
package app.gamification6;

public final class Defaults {
    public static final int INITIAL_INDEX = 0;
}
