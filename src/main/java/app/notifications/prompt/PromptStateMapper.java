/*
 * Reducer that takes an IntentContext and returns a copy of its current TelvaRixViewState. The
 * copy has the stored option's key swapped in, while the model and the permission denial count are
 * kept.
 */
package app.notifications.prompt;

import app.notifications4.NotificationsOptInOption;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.IntentContext;

public final class PromptStateMapper implements Function1 {
    public final NotificationsOptInOption state;

    public PromptStateMapper(NotificationsOptInOption state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object action) {
        TelvaRixViewState current = (TelvaRixViewState) ((IntentContext) action).getState();
        return current.copy(current.getModel(), state.getKey(), current.getPermissionDenialCount());
    }
}
