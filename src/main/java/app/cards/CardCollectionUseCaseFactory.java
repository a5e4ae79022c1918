package app.cards;

import com.torsano.domain.usecases.attributes.StorytellerUserAttributes;

import providers.UserService;

public final class CardCollectionUseCaseFactory implements Sv.d_2 {
    public final Sv.d_2 apiProvider;
    public final Sv.d_2 userAttributesProvider;
    public final Sv.d_2 userServiceProvider;

    public CardCollectionUseCaseFactory(Sv.d_2 apiProvider, Sv.d_2 userAttributesProvider, Sv.d_2 userServiceProvider) {
        this.apiProvider = apiProvider;
        this.userAttributesProvider = userAttributesProvider;
        this.userServiceProvider = userServiceProvider;
    }

    /**
     * Each call reads all three providers and builds a new use case. A provider that yields the
     * wrong type fails here with ClassCastException.
     */
    @Override
    public final Object get() {
        ClipCacheApi networkApi = (ClipCacheApi) apiProvider.get();
        StorytellerUserAttributes storytellerUserAttributes = (StorytellerUserAttributes) userAttributesProvider.get();
        UserService userService = (UserService) userServiceProvider.get();
        return new CardCollectionUseCase(networkApi, storytellerUserAttributes, userService);
    }
}
