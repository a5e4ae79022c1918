/*
 * Supplies the StoryAdsStrategy serializer by forwarding to the serializer on that type's
 * companion.
 */
package com.torsano.remote.dtos;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import models.StoryAdsStrategy;

public final class StoryAdsStrategyDto$Companion {
    @NotNull
    public final KSerializer<StoryAdsStrategy> serializer() {
        return StoryAdsStrategy.Companion.serializer();
    }
}
