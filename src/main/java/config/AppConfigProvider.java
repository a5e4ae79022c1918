package config;

import app.remoteconfig.ConfigValueReader;

/**
 * Gives access to the app's remote config values.
 */
public interface AppConfigProvider {
    ConfigValueReader getRemoteConfig();
}
