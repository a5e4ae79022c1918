/*
 * Holds one shared int constant, defaultIndex, fixed at zero.
 */
package app.di2;

public final class Constants {

    public static final int defaultIndex = 0;

}
