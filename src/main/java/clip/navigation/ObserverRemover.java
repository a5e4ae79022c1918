package clip.navigation;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * On disposal removes the observer from the host.
 */
public final class ObserverRemover implements DisposableEffectResult {
    public final NavBackStackEntry host;

    public final AdTrackLambda observer;

    public ObserverRemover(NavBackStackEntry host, AdTrackLambda observer) {
        this.host = host;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        host.p.d(observer);
    }
}
