/*
 * Stores five dagger Providers in the order given to the constructor: player repository, ad
 * repository, analytics, logger and config. No get call happens here.
 */
package app.player;

public final class PlayerDependencies2 {
    public final dagger.internal.Provider playerRepository;
    public final dagger.internal.Provider adRepository;
    public final dagger.internal.Provider analytics;
    public final dagger.internal.Provider logger;
    public final dagger.internal.Provider config;

    public PlayerDependencies2(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5) {
        this.playerRepository = provider;
        this.adRepository = provider2;
        this.analytics = provider3;
        this.logger = provider4;
        this.config = provider5;
    }
}
