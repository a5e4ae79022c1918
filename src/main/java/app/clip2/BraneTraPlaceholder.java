/*
 * Final class with no fields or methods.
 */
package app.clip2;

public final class BraneTraPlaceholder {
}
