/*
 * On each call, reads the paging source's current state and returns its pageState field, so
 * callers get the value at call time.
 */
package app.content.read;

import paging.Releasable;
import kotlin.jvm.functions.Function0;

public final class ReadPageStateProvider implements Function0 {
    public final Releasable viewModel;

    public ReadPageStateProvider(Releasable releasable) {
        this.viewModel = releasable;
    }

    @Override
    public Object invoke() {
        return this.viewModel.getState().pageState;
    }
}
