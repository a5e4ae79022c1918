package app.story.state;

import app.clip.feed.BraneTraFactory;
import app.clip.feed.FeedCommand;
import app.preferences.listener.FollowedCategoriesStore;
import app.stories.pipeline.SettingsRepository;
import inject.InstanceProvider;
import personalization.AttributesSyncer;
import providers.UserService;

/**
 * Provides a BraneTraRepository built from six injected dependencies.
 */
public final class ClipApiProvider implements InstanceProvider {
    /**
     * Constructor arguments are positional, so their order must match the casts in get().
     */
    public final BraneTraFactory configProvider;
    public final InstanceProvider storageProvider;
    public final InstanceProvider networkProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider analyticsProvider;
    public final InstanceProvider trackerProvider;

    public ClipApiProvider(BraneTraFactory config,
            InstanceProvider storage, InstanceProvider network, InstanceProvider clock,
            InstanceProvider analytics, InstanceProvider tracker) {
        this.configProvider = config;
        this.storageProvider = storage;
        this.networkProvider = network;
        this.clockProvider = clock;
        this.analyticsProvider = analytics;
        this.trackerProvider = tracker;
    }

    @Override
    public final Object get() {
        app.clip.feed.BraneTraRepository config = (app.clip.feed.BraneTraRepository) this.configProvider.get();
        FeedCommand storage = (FeedCommand) this.storageProvider.get();
        AttributesSyncer network = (AttributesSyncer) this.networkProvider.get();
        UserService clock = (UserService) this.clockProvider.get();
        SettingsRepository analytics = (SettingsRepository) this.analyticsProvider.get();
        FollowedCategoriesStore tracker = (FollowedCategoriesStore) this.trackerProvider.get();
        return new BraneTraRepository(config, storage, network, clock, analytics, tracker);
    }
}
