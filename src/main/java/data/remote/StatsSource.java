/*
 * One accessor, statsFlow, returning a non-null GarretixGaldefenConfigModel.
 */
package data.remote;

import app.galdefen.config.GarretixGaldefenConfigModel;

import org.jetbrains.annotations.NotNull;

public interface StatsSource {
    @NotNull
    GarretixGaldefenConfigModel statsFlow();
}
