package com.torsano.remote.dtos;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import models.ClipAdsStrategy;

/**
 * Returns the serializer held lazily by ClipAdsStrategy, so every call shares one instance.
 */
public final class ClipAdsStrategyDto$Companion {
    @NotNull
    public final KSerializer<ClipAdsStrategy> serializer() {
        return (KSerializer) ClipAdsStrategy.lazySerializer$delegate.getValue();
    }
}
