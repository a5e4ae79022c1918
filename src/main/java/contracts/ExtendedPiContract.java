/*
 * Adds nothing to ViewportObserver; implementing it means implementing only ViewportObserver's
 * members.
 */
package contracts;

import app.observe.ViewportObserver;

public interface ExtendedPiContract extends ViewportObserver {
}
