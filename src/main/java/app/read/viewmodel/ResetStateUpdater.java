package app.read.viewmodel;

import kotlin.jvm.functions.Function1;
import org.orbitmvi.orbit.syntax.IntentContext;

public final class ResetStateUpdater implements Function1 {
    /**
     * Mask 16319 clears only bit 6.
     */
    @Override
    public final Object invoke(Object updateState) {
        // Every field keeps its value except the seventh, which is cleared to null.
        return ReadViewState.copy$default((ReadViewState) ((IntentContext) updateState).state, null, null, false, false, false, null, null, null, false, null, false, null, null, null, 16319);
    }
}
