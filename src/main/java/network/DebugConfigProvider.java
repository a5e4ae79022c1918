/*
 * Dagger provider that returns new DebugSettings with mode NoDebug on every get() call.
 */
package network;

import app.di2.AppModule;

import debug.DebugConfig;
import debug.DebugMode;
import debug.DebugSettings;

@SuppressWarnings("unused")
public final class DebugConfigProvider implements dagger.internal.Provider {

    public final AppModule appModule;

    public DebugConfigProvider(ClientModule clientModule, AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Object get() {
        // appModule.get() still runs first and its result must be a DebugConfig, so a failure or
        // wrong type there stops get() before settings are built.
        DebugConfig config = (DebugConfig) appModule.get();
        DebugSettings debugSettings = new DebugSettings();
        debugSettings.mode = DebugMode.NoDebug;
        return debugSettings;
    }
}
