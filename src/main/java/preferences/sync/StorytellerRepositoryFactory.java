/*
 * Provider that returns a new SettingsPreferenceWriter over the PreferencesHolder from its inner
 * provider on each get.
 */
package preferences.sync;

import providers.PreferencesHolder;

import inject.Provider;

public final class StorytellerRepositoryFactory implements Provider {
    public final Provider provider;

    public StorytellerRepositoryFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SettingsPreferenceWriter((PreferencesHolder) this.provider.get());
    }


}
