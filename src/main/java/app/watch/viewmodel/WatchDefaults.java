/*
 * Holds three int constants, each 0; the class has no behavior.
 */
package app.watch.viewmodel;

public final class WatchDefaults {
    public static final int defaultIntA = 0;
    public static final int defaultIntB = 0;
    public static final int defaultIntC = 0;
}
