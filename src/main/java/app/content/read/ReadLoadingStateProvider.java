/*
 * Returns the current Boolean value of a Compose State, reading it on each call rather than
 * caching it.
 */
package app.content.read;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class ReadLoadingStateProvider implements Function0 {
    public final State state;

    public ReadLoadingStateProvider(State composeState) {
        this.state = composeState;
    }

    @Override
    public Object invoke() {
        return (Boolean) this.state.getValue();
    }
}
