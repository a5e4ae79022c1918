package app.ads.usecases;

import ads2.GamRepositoryProvider;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryStorageProvider implements Sv.d_2 {

    public final Sv.d_2 provider;

    public StoryStorageProvider(Sv.d_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        GamRepositoryProvider gamRepositoryProvider = (GamRepositoryProvider)this.provider.get();
        return new GamRepositoryHolder(gamRepositoryProvider);
    }
}
