/*
 * Supplies the BackgroundType serializer by returning the one from that type's own companion.
 */
package com.torsano.remote.dtos;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import types.BackgroundType;

public final class BackgroundType$Companion {
    @NotNull
    public final KSerializer<BackgroundType> serializer() {
        return BackgroundType.Companion.serializer();
    }
}
