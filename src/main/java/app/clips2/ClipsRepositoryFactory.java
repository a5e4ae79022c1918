/*
 * Supplies a new repository on each get. It pulls one dependency from each of five injected
 * providers and casts each one to the type the constructor expects.
 */
package app.clips2;

import javax.inject.Provider;

import app.search4.SearchApi;

import app.stories.pipeline.SettingsRepository;

import com.torsano.domain.usecases.attributes.StorytellerUserAttributes;

import providers.UserService;

public final class ClipsRepositoryFactory implements Provider {

    public final Provider apiProvider;
    public final Provider storeProvider;
    public final Provider attributesProvider;
    public final Provider repositoryProvider;
    public final Provider analyticsProvider;

    public ClipsRepositoryFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.apiProvider = provider;
        this.storeProvider = provider2;
        this.attributesProvider = provider3;
        this.repositoryProvider = provider4;
        this.analyticsProvider = provider5;
    }

    @Override
    public final Object get() {
        // Order matters here. The providers must yield, in turn, the clips API, a SearchApi, user
        // attributes, a UserService and a SettingsRepository. A provider of the wrong type fails
        // here with a ClassCastException, not when the factory is constructed.
        return new StorytellerClipsRepository((ClipsApi) this.apiProvider.get(), (SearchApi) this.storeProvider.get(), (StorytellerUserAttributes) this.attributesProvider.get(), (UserService) this.repositoryProvider.get(), (SettingsRepository) this.analyticsProvider.get());
    }
}
