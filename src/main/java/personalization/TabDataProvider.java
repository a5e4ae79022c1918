/*
 * Injection provider that assembles a new FollowedAttributesSync on each get from five sources:
 * user attributes, followed categories, settings, the clip cache and a repository made by
 * BraneTraFactory.
 */
package personalization;

import javax.inject.Provider;

import app.clip.feed.BraneTraFactory;
import app.clip.feed.FeedCommand;
import app.clip.feed.FeedEvent;

import app.preferences.listener.FollowedCategoriesStore;
import app.preferences.listener.UserAttributesStore;

import app.stories.pipeline.SettingsRepository;

public final class TabDataProvider implements Provider {
    public final Provider cacheProvider;
    public final Provider configProvider;
    public final Provider itemsProvider;
    public final Provider settingsProvider;
    public final BraneTraFactory storeProvider;
    /**
     * The parameters fill configProvider, itemsProvider, settingsProvider, cacheProvider and
     * storeProvider in that order, which is also the order their values reach
     * FollowedAttributesSync.
     */
    public TabDataProvider(Provider contentRankingPersister, Provider provider, Provider provider2, Provider feedSourceProvider, BraneTraFactory braneTraFactory) {
        this.configProvider = contentRankingPersister;
        this.itemsProvider = provider;
        this.settingsProvider = provider2;
        this.cacheProvider = feedSourceProvider;
        this.storeProvider = braneTraFactory;
    }
    @Override
    public final Object get() {
        // Every provider is queried again on each get, and each result is cast; a provider that
        // yields the wrong type throws ClassCastException here.
        return new FollowedAttributesSync((UserAttributesStore) this.configProvider.get(), (FollowedCategoriesStore) this.itemsProvider.get(), (SettingsRepository) this.settingsProvider.get(), (app.store.ClipCache) this.cacheProvider.get(), (app.clip.feed.BraneTraRepository) this.storeProvider.get());
    }
}
