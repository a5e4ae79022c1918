/*
 * Zero-argument function whose effect depends on kind. Kind 0 launches a NetworkCheckCoroutine on
 * a ReadViewModel and returns Unit. Any other kind returns the first visible item index of a
 * LazyListState as an Integer.
 */
package app.content.read;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.read.viewmodel.ReadViewModel;
import app.read.viewmodel.NetworkCheckCoroutine;

public final class ReadFirstIndexProvider implements Function0 {
    // Selects which action this instance performs.
    public final int kind;
    /**
     * Must be a ReadViewModel when kind is 0 and a LazyListState otherwise; the cast happens only
     * on invoke.
     */
    public final Object state;

    public ReadFirstIndexProvider(Object obj, int i) {
        this.kind = i;
        this.state = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ReadViewModel readViewModel = (ReadViewModel) this.state;
                readViewModel.launchAction(new NetworkCheckCoroutine(readViewModel, null));
                return Unit.INSTANCE;
            default:
                return Integer.valueOf(((LazyListState) this.state).getFirstVisibleItemIndex());
        }
    }
}
