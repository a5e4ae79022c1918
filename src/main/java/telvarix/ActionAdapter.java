package telvarix;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function0;

/** Runs the given action when the effect is disposed. */
public final class ActionAdapter implements DisposableEffectResult {
    public final Function0 action;

    public ActionAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final void dispose() {
        // Runs once per dispose call; any exception from the action propagates to the caller.
        action.invoke();
    }
}
