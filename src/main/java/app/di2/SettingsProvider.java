package app.di2;

import app.settings.Settings;

import org.jetbrains.annotations.NotNull;

/**
 * getSettings is annotated NotNull; implementations must not return null.
 */
public interface SettingsProvider {

    @NotNull
    Settings getSettings();

}
