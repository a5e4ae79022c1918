/*
 * Supplies the ReadStatus serializer by looking it up at runtime from the class object through
 * SerializersKt, not through a companion.
 */
package com.torsano.remote.dtos;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.SerializersKt;

import status.ReadStatus;

public final class ReadStatus$Companion {
    @NotNull
    public final KSerializer<ReadStatus> serializer() {
        return (KSerializer) SerializersKt.serializer(ReadStatus.class);
    }
}
