/*
 * A Dagger provider that builds a new SearchDependencies from three other providers on every get
 * call.
 */
package app.search4;

import com.torsano.domain.usecases.attributes.StorytellerUserAttributes;

import providers.UserService;

public final class SearchApiFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider apiProvider;
    public final dagger.internal.Provider attributesProvider;
    public final dagger.internal.Provider useCaseProvider;

    public SearchApiFactory(dagger.internal.Provider apiProvider, dagger.internal.Provider attributesProvider, dagger.internal.Provider useCaseProvider) {
        this.apiProvider = apiProvider;
        this.attributesProvider = attributesProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final Object get() {
        SearchApi searchApi = (SearchApi) apiProvider.get();
        StorytellerUserAttributes attributes = (StorytellerUserAttributes) attributesProvider.get();
        UserService userService = (UserService) useCaseProvider.get();
        return new SearchDependencies(searchApi, attributes, userService);
    }
}
