/*
 * Compose disposal hook that unregisters two BoolHolder listeners from a ButtonGroupController
 * when its effect leaves composition.
 */
package app.clip.tabs;

import app.ui.components.BoolHolder;
import app.ui.components.ButtonGroupController;

public final class ListenerReleaser implements androidx.compose.runtime.DisposableEffectResult {
    public final ButtonGroupController registry;
    public final BoolHolder firstListener;
    public final BoolHolder secondListener;

    public ListenerReleaser(ButtonGroupController registry, BoolHolder firstListener, BoolHolder secondListener) {
        this.registry = registry;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
    }

    @Override
    public final void dispose() {
        ButtonGroupController registry = this.registry;
        // A null controller makes dispose a no-op; otherwise both listeners are unregistered in
        // order.
        if (registry != null) {
            registry.unregister(this.firstListener);
            registry.unregister(this.secondListener);
        }
    }
}
