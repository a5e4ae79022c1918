/*
 * Dagger provider that creates a new StoryActivityTracker on every get call. It takes the Query
 * from repoProvider, the UserService from scheduleProvider, the InteractionService from
 * pageProvider and the InteractionsDaemon from sessionProvider.
 */
package activity;

import app.interactions.InteractionsDaemon;
import app.page.loading.Query;
import app.storyteller.state.InteractionService;
import providers.UserService;

public final class StorySessionFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider pageProvider;
    public final dagger.internal.InstanceFactory repoProvider;
    public final dagger.internal.Provider scheduleProvider;
    public final dagger.internal.Provider sessionProvider;

    public StorySessionFactory(dagger.internal.InstanceFactory instanceFactory, dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3) {
        this.repoProvider = instanceFactory;
        this.scheduleProvider = provider;
        this.pageProvider = provider2;
        this.sessionProvider = provider3;
    }

    @Override
    public final Object get() {
        // Each provider is read once per get in this order, and each value is cast, so a provider
        // of the wrong type fails with a ClassCastException at its own line.
        Query query = (Query) this.repoProvider.get();
        UserService userService = (UserService) this.scheduleProvider.get();
        InteractionService interactionService = (InteractionService) this.pageProvider.get();
        InteractionsDaemon interactionsDaemon = (InteractionsDaemon) this.sessionProvider.get();
        return new StoryActivityTracker(query, userService, interactionService, interactionsDaemon);
    }
}
