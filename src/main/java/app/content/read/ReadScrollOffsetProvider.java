/*
 * Zero-argument function keyed by kind. Kind 0 launches an InvalidateNetworkCoroutine on a
 * ReadViewModel and returns Unit. Any other kind returns the LazyListState's first visible item
 * scroll offset as an Integer.
 */
package app.content.read;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.read.viewmodel.ReadViewModel;
import app.read.viewmodel.InvalidateNetworkCoroutine;

public final class ReadScrollOffsetProvider implements Function0 {
    // Selects which action this instance performs.
    public final int kind;
    public final Object state;

    public ReadScrollOffsetProvider(Object obj, int i) {
        this.kind = i;
        this.state = obj;
    }

    /**
     * Both getters cast the same state field. invoke calls only the one that matches kind, so the
     * other cast never runs.
     */
    private ReadViewModel getModel() {
        return (ReadViewModel) this.state;
    }

    private LazyListState getState() {
        return (LazyListState) this.state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                getModel().launchAction(new InvalidateNetworkCoroutine(2, null));
                return Unit.INSTANCE;
            default:
                return Integer.valueOf(getState().getFirstVisibleItemScrollOffset());
        }
    }
}
