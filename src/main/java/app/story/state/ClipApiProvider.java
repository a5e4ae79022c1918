/*
 * Dagger provider that builds a new BraneTraRepository from six injected providers on each call to
 * get. The constructor only stores the providers. get asks each one for a value, casts the value
 * to the type the repository constructor expects and passes the values in field order. The casts
 * in get, not the field names, show what each argument is.
 */
package app.story.state;

import app.clip.feed.BraneTraFactory;
import app.clip.feed.FeedCommand;
import app.preferences.listener.FollowedCategoriesStore;
import app.stories.pipeline.SettingsRepository;
import dagger.internal.Provider;
import personalization.AttributesSyncer;
import providers.UserService;

/**
 * Provides a BraneTraRepository built from six injected dependencies.
 */
public final class ClipApiProvider implements Provider {
    public final BraneTraFactory configProvider;
    public final Provider storageProvider;
    public final Provider networkProvider;
    public final Provider clockProvider;
    public final Provider analyticsProvider;
    public final Provider trackerProvider;

    public ClipApiProvider(BraneTraFactory config,
            Provider storage, Provider network, Provider clock,
            Provider analytics, Provider tracker) {
        this.configProvider = config;
        this.storageProvider = storage;
        this.networkProvider = network;
        this.clockProvider = clock;
        this.analyticsProvider = analytics;
        this.trackerProvider = tracker;
    }

    @Override
    public final Object get() {
        // The factory's value is cast to the feed package's BraneTraRepository, which is a
        // different class from the same-named class in this package that get returns.
        app.clip.feed.BraneTraRepository config = (app.clip.feed.BraneTraRepository) this.configProvider.get();
        FeedCommand storage = (FeedCommand) this.storageProvider.get();
        AttributesSyncer network = (AttributesSyncer) this.networkProvider.get();
        UserService clock = (UserService) this.clockProvider.get();
        SettingsRepository analytics = (SettingsRepository) this.analyticsProvider.get();
        FollowedCategoriesStore tracker = (FollowedCategoriesStore) this.trackerProvider.get();
        // Each call makes a fresh repository, and nothing is cached. If any provider yields a
        // value of another type, the cast above throws ClassCastException first.
        return new BraneTraRepository(config, storage, network, clock, analytics, tracker);
    }
}
