/*
 * Compose effect cleanup that unregisters two BoolHolders from one ButtonGroupController when the
 * effect leaves composition.
 */
package app.clip.components;

import app.ui.components.ButtonGroupController;

import app.ui.components.BoolHolder;

public final class DualObserverDisposer implements androidx.compose.runtime.DisposableEffectResult {

    public final ButtonGroupController handle;
    public final BoolHolder firstTarget;
    public final BoolHolder secondTarget;

    public DualObserverDisposer(ButtonGroupController handle, BoolHolder firstTarget, BoolHolder secondTarget) {
        this.handle = handle;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
    }

    @Override
    public final void dispose() {
        ButtonGroupController handle = this.handle;
        // A null controller skips both removals; otherwise firstTarget is removed before
        // secondTarget.
        if (handle != null) {
            handle.unregister(this.firstTarget);
            handle.unregister(this.secondTarget);
        }
    }
}
