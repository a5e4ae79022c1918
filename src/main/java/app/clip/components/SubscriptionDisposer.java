/*
 * Compose effect cleanup that unregisters one BoolHolder from its ButtonGroupController when the
 * effect is torn down.
 */
package app.clip.components;

import app.ui.components.ButtonGroupController;

import app.ui.components.BoolHolder;

public final class SubscriptionDisposer implements androidx.compose.runtime.DisposableEffectResult {

    public final ButtonGroupController handle;
    public final BoolHolder target;

    public SubscriptionDisposer(ButtonGroupController handle, BoolHolder target) {
        this.handle = handle;
        this.target = target;
    }

    @Override
    public final void dispose() {
        ButtonGroupController handle = this.handle;
        // Nothing is unregistered when the controller reference is null.
        if (handle != null) {
            handle.unregister(this.target);
        }
    }
}
