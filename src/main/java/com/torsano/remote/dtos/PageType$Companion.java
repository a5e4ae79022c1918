/*
 * Supplies the PageType serializer by forwarding to the serializer on that type's companion.
 */
package com.torsano.remote.dtos;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import model.PageType;

public final class PageType$Companion {
    @NotNull
    public final KSerializer<PageType> serializer() {
        return PageType.Companion.serializer();
    }
}
