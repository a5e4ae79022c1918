/*
 * Declares one shared integer constant, DEFAULT_VALUE, equal to zero.
 */
package app.briefings6;

public final class Constants {
    public static final int DEFAULT_VALUE = 0;
}
