/*
 * DisposableEffectResult that detaches a ResumeRefreshObserver from a navigation back stack
 * entry's lifecycle when the effect leaves composition, so it stops receiving lifecycle events.
 */
package clip.navigation;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.DisposableEffectResult;

public final class ObserverRemover implements DisposableEffectResult {
    public final NavBackStackEntry host;

    public final ResumeRefreshObserver observer;

    public ObserverRemover(NavBackStackEntry host, ResumeRefreshObserver observer) {
        this.host = host;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        host.getLifecycle().removeObserver(observer);
    }
}
