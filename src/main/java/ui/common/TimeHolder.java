/*
 * Holds one mutable time value in milliseconds, with no logic.
 */
package ui.common;

public final class TimeHolder {
    public long timeMillis;
}
