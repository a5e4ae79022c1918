/*
 * Supplies the AdsStrategy serializer by returning the one from AdsStrategy's own companion.
 */
package com.torsano.remote.dtos;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import types.AdsStrategy;

public final class ClipAdsStrategyDto$Companion {
    @NotNull
    public final KSerializer<AdsStrategy> serializer() {
        return AdsStrategy.Companion.serializer();
    }
}
