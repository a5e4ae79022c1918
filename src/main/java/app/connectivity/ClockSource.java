/*
 * Supplies the current time as a long through a single now() call.
 */
package app.connectivity;

public interface ClockSource {
    long now();
}
