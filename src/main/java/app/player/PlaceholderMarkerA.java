/*
 * Empty final class with no fields or methods; only its type is usable.
 */
package app.player;

public final class PlaceholderMarkerA {
}
