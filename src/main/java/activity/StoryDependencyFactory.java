package activity;

import app.interactions.InteractionsDaemon;
import app.page.loading.Query;
import app.storyteller.state.InteractionService;
import providers.UserService;

/**
 * Builds a BriefingContent from one fixed instance and three providers resolved on each call.
 */
public final class StoryDependencyFactory implements Sv.d_2 {
    public final Sv.d_2 pageProvider;
    public final Sv.d_2 scheduleProvider;
    public final Sv.d_2 sessionProvider;
    public final Sv.b_2 storyRepoProvider;

    public StoryDependencyFactory(Sv.b_2 instanceFactory, Sv.d_2 provider, Sv.d_2 provider2, Sv.d_2 provider3) {
        this.storyRepoProvider = instanceFactory;
        this.scheduleProvider = provider;
        this.pageProvider = provider2;
        this.sessionProvider = provider3;
    }

    @Override
    public final Object get() {
        // The first dependency is a held instance read directly, not a provider, so every result
        // shares the same Query.
        Object obj = this.storyRepoProvider.a;
        Object obj2 = this.scheduleProvider.get();
        Object obj3 = this.pageProvider.get();
        Object obj4 = this.sessionProvider.get();
        // Argument order must match the BriefingContent constructor; the casts fail at runtime if
        // a provider is wired to the wrong type.
        return new BriefingContent((Query) obj, (UserService) obj2, (InteractionService) obj3, (InteractionsDaemon) obj4);
    }
}
