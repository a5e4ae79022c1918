package app.content.read;

import kotlin.jvm.functions.Function0;
import runtime.ComposeState;

/**
 * Reads the state on every call, so callers observe later updates. The value must be a Boolean or
 * the cast throws.
 */
public final class ReadLoadingStateProvider implements Function0 {
    public final ComposeState state;

    public ReadLoadingStateProvider(ComposeState composeState) {
        this.state = composeState;
    }

    @Override
    public Object invoke() {
        return (Boolean) this.state.getValue();
    }
}
