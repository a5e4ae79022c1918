/*
 * Supplies the ShareMethod serializer by invoking the function held by ShareMethodValuesProvider's
 * instance and casting the result.
 */
package com.torsano.remote.dtos;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import app.settings.entities.ShareMethod;
import app.settings.entities.ShareMethodValuesProvider;

public final class ShareMethodDto$Companion {
    @NotNull
    public final KSerializer<ShareMethod> serializer() {
        return (KSerializer) ShareMethodValuesProvider.INSTANCE.getInstance().invoke();
    }
}
