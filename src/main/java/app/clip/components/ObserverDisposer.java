/*
 * Compose effect cleanup that detaches one BoolHolder from a ButtonGroupController when the owning
 * effect leaves composition.
 */
package app.clip.components;

import app.ui.components.ButtonGroupController;

import app.ui.components.BoolHolder;

public final class ObserverDisposer implements androidx.compose.runtime.DisposableEffectResult {

    public final ButtonGroupController handle;
    public final BoolHolder target;

    public ObserverDisposer(ButtonGroupController handle, BoolHolder target) {
        this.handle = handle;
        this.target = target;
    }

    @Override
    public final void dispose() {
        ButtonGroupController handle = this.handle;
        // A null controller turns dispose into a no-op with nothing removed.
        if (handle != null) {
            handle.unregister(this.target);
        }
    }
}
