/*
 * Restart block that replays FeedItemCallbacks.render with the captured item, the two
 * WatchViewModel values and the ad component provider, adding the Composer passed to invoke.
 */
package app.watch;

import ad.components.AdComponentProviderImpl;
import app.feed.model.Identifiable;
import app.watch.viewmodel.WatchViewModel;

// Recomposition lambda that re-invokes FeedItemCallbacks.render with the captured arguments.
public final class FeedLoadAction implements kotlin.jvm.functions.Function2 {
    public final Identifiable repository;
    public final WatchViewModel session;
    public final WatchViewModel preferences;
    public final AdComponentProviderImpl navigator;

    public FeedLoadAction(Identifiable repository, WatchViewModel session, WatchViewModel preferences, AdComponentProviderImpl navigator, int mask) {
        this.repository = repository;
        this.session = session;
        this.preferences = preferences;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Changed flags derive only from the constant 1; the incoming changed value is just
        // type-checked as an Integer, and the constructor's mask is not kept.
        int changed = recompose.ComposeChangedFlags.updateChangedFlags(1);
        FeedItemCallbacks.render(repository, session, preferences, navigator, composer, changed);
        return base.Unit.INSTANCE;
    }
}
