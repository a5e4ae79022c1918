/*
 * Empty holder type, of which AvcProfile keeps one instance as its Companion field.
 */
package app.debug;

public final class AvcConstants {
}
