/*
 * Dagger provider that builds a new ActivityTracker on every get call from four injected
 * providers. storyRepoProvider supplies the Query, scheduleProvider the UserService, pageProvider
 * the InteractionService and sessionProvider the InteractionsDaemon.
 */
package activity;

import app.interactions.InteractionsDaemon;
import app.page.loading.Query;
import app.storyteller.state.InteractionService;
import providers.UserService;

public final class StoryDependencyFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider pageProvider;
    public final dagger.internal.Provider scheduleProvider;
    public final dagger.internal.Provider sessionProvider;
    public final dagger.internal.InstanceFactory storyRepoProvider;

    public StoryDependencyFactory(dagger.internal.InstanceFactory instanceFactory, dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3) {
        this.storyRepoProvider = instanceFactory;
        this.scheduleProvider = provider;
        this.pageProvider = provider2;
        this.sessionProvider = provider3;
    }

    @Override
    public final Object get() {
        // All four providers are read before construction, in constructor-argument order. Each
        // result is cast, so a provider of the wrong type fails with a ClassCastException.
        Object obj = this.storyRepoProvider.get();
        Object obj2 = this.scheduleProvider.get();
        Object obj3 = this.pageProvider.get();
        Object obj4 = this.sessionProvider.get();
        return new ActivityTracker((Query) obj, (UserService) obj2, (InteractionService) obj3, (InteractionsDaemon) obj4);
    }
}
