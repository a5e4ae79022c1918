/*
 * Compose effect cleanup that, when the effect is disposed, unregisters one BoolHolder from a
 * ButtonGroupController.
 */
package app.clip.components;

import app.ui.components.ButtonGroupController;

import app.ui.components.BoolHolder;

public final class CallbackDisposer implements androidx.compose.runtime.DisposableEffectResult {

    public final ButtonGroupController handle;
    public final BoolHolder target;

    public CallbackDisposer(ButtonGroupController handle, BoolHolder target) {
        this.handle = handle;
        this.target = target;
    }

    @Override
    public final void dispose() {
        ButtonGroupController handle = this.handle;
        // With a null controller, dispose does nothing at all.
        if (handle != null) {
            handle.unregister(this.target);
        }
    }
}
