/*
 * An effect result that calls destroyAndResetFallbacks(false) on the captured view model when
 * Compose disposes the effect.
 */
package app.category.view;

import app.category.CategoryViewModel;

import androidx.compose.runtime.DisposableEffectResult;

public final class DismissAction implements DisposableEffectResult {
    public final CategoryViewModel state;

    public DismissAction(CategoryViewModel state) {
        this.state = state;
    }

    @Override
    public final void dispose() {
        state.destroyAndResetFallbacks(false);
    }
}
