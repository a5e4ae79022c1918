/*
 * Casts each delivered listener to Player and calls getClass, so a null or non-Player listener
 * throws.
 */
package app.bridge;

import androidx.media3.common.Player;

public final class NoOpInvoker implements androidx.media3.common.util.ListenerSet.Event {
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player) obj).getClass();
    }
}
