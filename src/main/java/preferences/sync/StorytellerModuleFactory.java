/*
 * One provider class that serves two bindings, chosen by moduleId. Id 0 gives a
 * SettingsPreferenceReader over the delegate's PreferencesHolder, and any other id gives a
 * StorytellerGamModule.
 */
package preferences.sync;

import android.content.Context;

import com.torsano.modules.ads.StorytellerGamModule;

import providers.PreferencesHolder;

import inject.ApplicationContextProvider;
import inject.Provider;

public final class StorytellerModuleFactory implements Provider {
    public final int moduleId;
    public final Provider delegate;

    public StorytellerModuleFactory(Provider provider, int i) {
        this.moduleId = i;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (this.moduleId) {
            case 0:
                return new SettingsPreferenceReader((PreferencesHolder) this.delegate.get());
            default:
                // For any id other than 0 the delegate must be an ApplicationContextProvider. Its
                // instance field is read directly instead of calling get, and it must hold a
                // Context.
                return new StorytellerGamModule((Context) ((ApplicationContextProvider) this.delegate).instance);

        }
    }
}
