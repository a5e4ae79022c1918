/*
 * Compose disposal handle that sets the holder's pending action to null when the effect leaves
 * composition.
 */
package app.ui2;

import androidx.compose.runtime.DisposableEffectResult;

public final class ClearOnDispose implements DisposableEffectResult {

    public final StateHolder holder;

    public ClearOnDispose(StateHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void dispose() {
        this.holder.pendingAction = null;
    }
}
