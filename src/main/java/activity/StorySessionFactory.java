package activity;

import app.interactions.InteractionsDaemon;
import app.page.loading.Query;
import app.storyteller.state.InteractionService;
import providers.UserService;

/**
 * Builds a StoryActivityTracker from one fixed Query instance and three providers.
 */
public final class StorySessionFactory implements Sv.d_2 {
    public final Sv.d_2 pageProvider;
    public final Sv.b_2 repoProvider;
    public final Sv.d_2 scheduleProvider;
    public final Sv.d_2 sessionProvider;

    public StorySessionFactory(Sv.b_2 instanceFactory, Sv.d_2 provider, Sv.d_2 provider2, Sv.d_2 provider3) {
        this.repoProvider = instanceFactory;
        this.scheduleProvider = provider;
        this.pageProvider = provider2;
        this.sessionProvider = provider3;
    }

    @Override
    public final Object get() {
        // Read from the held instance field, not resolved, so every tracker built here shares this
        // Query.
        Query query = (Query) this.repoProvider.a;
        UserService userService = (UserService) this.scheduleProvider.get();
        InteractionService interactionService = (InteractionService) this.pageProvider.get();
        InteractionsDaemon interactionsDaemon = (InteractionsDaemon) this.sessionProvider.get();
        // Argument order must match the StoryActivityTracker constructor; a wrongly wired provider
        // fails only at the cast.
        return new StoryActivityTracker(query, userService, interactionService, interactionsDaemon);
    }
}
