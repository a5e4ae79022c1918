/*
 * Empty interface declaring no methods, so it serves only as a type tag.
 */
package app.player;

public interface PagerListener {
}
