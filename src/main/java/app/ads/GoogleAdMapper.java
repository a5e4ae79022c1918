/*
 * Adds no members of its own; it only extends ViewportObserver.
 */
package app.ads;

import app.observe.ViewportObserver;

public interface GoogleAdMapper extends ViewportObserver {
}
