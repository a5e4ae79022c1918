/*
 * Builds one of two preference objects, chosen by the kind given at construction, from a single
 * wrapped provider.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.device2.SwitchingProvider;
import app.state.holder.CacheSessionDataSource;
import app.stories.pipeline.SettingsRepository;

public final class AppPreferencesFactory implements dagger.internal.Provider {
    public final int kind;
    public final dagger.internal.Provider provider;

    public AppPreferencesFactory(dagger.internal.Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Kind 0 wraps the provider's SettingsRepository in a SettingsRepositoryHolder. Any other
        // kind, such as 1, builds a CacheSessionDataSource over its SharedPreferences.
        switch (kind) {
            case 0:
                return new SettingsRepositoryHolder((SettingsRepository) provider.get());
            // This branch needs the provider to be a SwitchingProvider itself. Any other provider
            // makes the cast throw ClassCastException.
            default: return new CacheSessionDataSource((SharedPreferences) ((SwitchingProvider) this.provider).get());
        }
    }
}
