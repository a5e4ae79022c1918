/*
 * Dagger provider that takes a GamRepositoryProvider from its wrapped provider on every get() call
 * and wraps it in a new GamRepositoryHolder; StoryDataProvider and StoryRepositoryProvider both
 * consume it.
 */
package app.ads.usecases;

import ads2.GamRepositoryProvider;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryStorageProvider implements dagger.internal.Provider {

    public final dagger.internal.Provider provider;

    public StoryStorageProvider(dagger.internal.Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        GamRepositoryProvider gamRepositoryProvider = (GamRepositoryProvider)this.provider.get();
        return new GamRepositoryHolder(gamRepositoryProvider);
    }
}
