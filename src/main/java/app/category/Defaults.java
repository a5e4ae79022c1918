/*
 * Constant holder with one int that Java copies into each use site.
 */
package app.category;

public final class Defaults {
    public static final int DEFAULT_INDEX = 0;
}
