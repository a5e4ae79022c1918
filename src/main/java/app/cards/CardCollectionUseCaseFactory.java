/*
 * Assembles a CardCollectionUseCase from three injected providers: the card-collection API, the
 * Storyteller user attributes and the user service.
 */
package app.cards;

import com.torsano.domain.usecases.attributes.StorytellerUserAttributes;

import providers.UserService;

public final class CardCollectionUseCaseFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider apiProvider;
    public final dagger.internal.Provider userAttributesProvider;
    public final dagger.internal.Provider userServiceProvider;

    public CardCollectionUseCaseFactory(dagger.internal.Provider apiProvider, dagger.internal.Provider userAttributesProvider, dagger.internal.Provider userServiceProvider) {
        this.apiProvider = apiProvider;
        this.userAttributesProvider = userAttributesProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public final Object get() {
        // Each get call asks all three providers again and returns a new use case. If a provider
        // returns an object of another type, its cast throws ClassCastException.
        ClipCacheApi networkApi = (ClipCacheApi) apiProvider.get();
        StorytellerUserAttributes storytellerUserAttributes = (StorytellerUserAttributes) userAttributesProvider.get();
        UserService userService = (UserService) userServiceProvider.get();
        return new CardCollectionUseCase(networkApi, storytellerUserAttributes, userService);
    }
}
