/*
 * Dispose callback whose kind selects the cleanup. Kind 0 casts the target to WatchViewModel and
 * calls syncFeedItems. Any other kind sets field d of the target to null.
 */
package app.watch;

import androidx.compose.runtime.DisposableEffectResult;

import app.watch.viewmodel.WatchViewModel;

public final class WatchDisposeEffect implements DisposableEffectResult {
    public final int kind;
    public final Object target;


    public WatchDisposeEffect(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        int i = this.kind;

        switch (i) {
            case 0:
                WatchViewModel watchViewModel = (WatchViewModel) this.target;
                watchViewModel.syncFeedItems();
                return;
            default:
                ((L.A_2.a_2) this.target).d = null;
                return;
        }
    }
}
