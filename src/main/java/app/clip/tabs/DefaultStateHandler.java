/*
 * Interaction source that discards every interaction: emit returns at once, tryEmit reports
 * success, and the interactions flow is empty, so observers see no press or focus.
 */
package app.clip.tabs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DefaultStateHandler implements androidx.compose.foundation.interaction.MutableInteractionSource {
    @Override
    public final Object emit(androidx.compose.foundation.interaction.Interaction interaction, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final boolean tryEmit(androidx.compose.foundation.interaction.Interaction interaction) {
        // Returning true tells callers the interaction was accepted, even though it is dropped.
        return true;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getInteractions() {
        return kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }
}
