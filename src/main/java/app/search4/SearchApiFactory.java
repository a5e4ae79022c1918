package app.search4;

import com.torsano.domain.usecases.attributes.StorytellerUserAttributes;

import providers.UserService;

/**
 * Provider that builds a fresh SearchDependencies from three other providers on every get call.
 */
public final class SearchApiFactory implements Sv.d_2 {
    public final Sv.d_2 apiProvider;
    public final Sv.d_2 attributesProvider;
    public final Sv.d_2 useCaseProvider;

    public SearchApiFactory(Sv.d_2 apiProvider, Sv.d_2 attributesProvider, Sv.d_2 useCaseProvider) {
        this.apiProvider = apiProvider;
        this.attributesProvider = attributesProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final Object get() {
        // The casts fail at runtime if a provider is wired to the wrong type.
        SearchApi searchApi = (SearchApi) apiProvider.get();
        StorytellerUserAttributes attributes = (StorytellerUserAttributes) attributesProvider.get();
        UserService userService = (UserService) useCaseProvider.get();
        return new SearchDependencies(searchApi, attributes, userService);
    }
}
