package app.read.viewmodel;

import kotlin.jvm.functions.Function1;
import org.orbitmvi.orbit.syntax.IntentContext;

/**
 * Updater that sets the enabled flag on the current read view state.
 */
public final class EnabledStateUpdater implements Function1 {

    public final boolean enabled;

    public EnabledStateUpdater(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object updateState) {
        // Mask 16375 clears only bit 3, so only the fourth argument (enabled) is applied.
        return ReadViewState.copy$default((ReadViewState) ((IntentContext) updateState).state, null, null, false, this.enabled, false, null, null, null, false, null, false, null, null, null, 16375);
    }
}
