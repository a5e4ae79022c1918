/*
 * Empty final class with no members, usable only as a type or tag.
 */
package app.player;

public final class ScreenMarker {
}
