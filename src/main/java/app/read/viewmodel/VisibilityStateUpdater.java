package app.read.viewmodel;

import kotlin.jvm.functions.Function1;
import org.orbitmvi.orbit.syntax.IntentContext;

/**
 * Updater that sets the visible flag on the current read view state.
 */
public final class VisibilityStateUpdater implements Function1 {

    public final boolean visible;

    public VisibilityStateUpdater(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object updateState) {
        // Mask 16379 clears only bit 2, so only the third argument (visible) replaces the current
        // value.
        return ReadViewState.copy$default((ReadViewState) ((IntentContext) updateState).state, null, null, this.visible, false, false, null, null, null, false, null, false, null, null, null, 16379);
    }
}
