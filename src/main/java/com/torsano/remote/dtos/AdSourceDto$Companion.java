package com.torsano.remote.dtos;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import models.AdSource;

/**
 * Returns the serializer held lazily by AdSource, so every call shares one instance.
 */
public final class AdSourceDto$Companion {
    @NotNull
    public final KSerializer<AdSource> serializer() {
        return (KSerializer) AdSource.lazySerializer$delegate.getValue();
    }
}
