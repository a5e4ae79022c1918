/*
 * Supplies the EngagementUnitType serializer by forwarding to the serializer on the model type's
 * companion.
 */
package com.torsano.remote.dtos;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import models.EngagementUnitType;

public final class EngagementUnitType$Companion {
    @NotNull
    public final KSerializer<EngagementUnitType> serializer() {
        return EngagementUnitType.Companion.serializer();
    }
}
