/*
 * Hilt entry point on the singleton component that hands the app-wide Settings to code that Hilt
 * does not inject.
 */
package app.di2;

import app.settings.Settings;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface SettingsProvider {

    @NotNull
    Settings getSettings();

}
