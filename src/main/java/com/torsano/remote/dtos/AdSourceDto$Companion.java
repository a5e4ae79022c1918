/*
 * Supplies the AdsDisplayType serializer by invoking the function held by AdSourceValuesProvider's
 * instance and casting its result.
 */
package com.torsano.remote.dtos;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import app.settings.entities.AdSourceValuesProvider;
import app.settings.entities.AdsDisplayType;

public final class AdSourceDto$Companion {
    @NotNull
    public final KSerializer<AdsDisplayType> serializer() {
        return (KSerializer) AdSourceValuesProvider.INSTANCE.getInstance().invoke();
    }
}
