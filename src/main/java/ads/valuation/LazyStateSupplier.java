package ads.valuation;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.webview.LoadState;

/**
 * A {@link Function0} over one captured value: kind 0 runs the captured action and
 * returns {@code Unit}, any other kind returns the captured state's current load state.
 */
public final class LazyStateSupplier implements Function0 {

    public final Object state;
    public final int kind;

    public LazyStateSupplier(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The kind picks how state is read; a state of the wrong type for its kind fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                ((Function0)state).invoke();
                return Unit.INSTANCE;
            default:
                // Every kind except 0 lands here, so state must be a State holding a LoadState.
                return (LoadState) ((State) state).getValue();
        }
    }
}
