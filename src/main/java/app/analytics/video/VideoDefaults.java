/*
 * Constant holder with one int that Java copies into each use site.
 */
package app.analytics.video;

public final class VideoDefaults {
    public static final int DEFAULT_VALUE = 0;
}
