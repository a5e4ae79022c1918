/*
 * A Dagger provider that builds a new ShouldShowValidator on each get from the settings and
 * repository providers. Because BriefingRepositoryProvider also builds a fresh repository per get,
 * no two validators share a repository instance.
 */
package app.di.factories;

public final class ShouldShowValidatorProvider implements dagger.internal.Provider {
    public final BriefingRepositoryProvider repositoryProvider;
    public final NotificationLocalSettingsProvider settingsProvider;

    public ShouldShowValidatorProvider(NotificationLocalSettingsProvider provider, BriefingRepositoryProvider provider2) {
        this.settingsProvider = provider;
        this.repositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        NotificationLocalSettings obj = (NotificationLocalSettings) this.settingsProvider.get();
        NotificationBriefingRepository obj2 = (NotificationBriefingRepository) this.repositoryProvider.get();
        return new ShouldShowValidator(obj, obj2);
    }
}
