/*
 * Exposes one InAppUpdateConfigModel through getRepository.
 */
package data.remote;

import app.inappupdate.InAppUpdateConfigModel;

import org.jetbrains.annotations.NotNull;

public interface SettingsSource {
    @NotNull
    InAppUpdateConfigModel getRepository();
}
