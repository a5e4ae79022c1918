/*
 * Failure callback for a navigation attempt: it logs the thrown error under the Storyteller tag
 * together with the URL of the captured action. The action is cast to MoveToRoute on every call,
 * so any other subtype throws ClassCastException.
 */
package app.storyteller.screen;

import app.storyteller8.MoveToRoute;
import app.storyteller8.StorytellerAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class NavigationErrorLogger implements Function1 {
    public final StorytellerAction $state;

    public NavigationErrorLogger(final StorytellerAction $state) {
        this.$state = $state;
    }

    @Override
    public final Object invoke(final Object o) {
        final Throwable t = (Throwable) o;
        final Timber.Forest logger = Timber.Forest;
        logger.tag("Storyteller");
        logger.e(t, "Cannot navigate to link: %s", new Object[] { ((MoveToRoute) this.$state).getUrl() });
        return Unit.INSTANCE;
    }
}
