/*
 * Holds three dagger providers and has no logic. ScreenViewModelFactory reads them when it builds
 * a VideoPageViewModel and casts their values, in field order, to SettingsRepository,
 * StorytellerPlayerBase and VideoPreloadService, whatever the field names suggest.
 */
package app.player;

public final class PlayerDependencies {

    public final dagger.internal.Provider playerProvider;
    public final dagger.internal.Provider stateProvider;
    public final dagger.internal.Provider analyticsProvider;

    public PlayerDependencies(
            dagger.internal.Provider playerProvider,
            dagger.internal.Provider stateProvider,
            dagger.internal.Provider analyticsProvider) {
        this.playerProvider = playerProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
