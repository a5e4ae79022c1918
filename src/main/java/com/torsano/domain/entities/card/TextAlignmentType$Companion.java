package com.torsano.domain.entities.card;

import style.TextAlignment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the serializer of TextAlignment, looked up by its class.
 */
public final class TextAlignmentType$Companion {
   @NotNull
   public final KSerializer<TextAlignment> serializer() {
      return (KSerializer) SerializersKt.serializer(TextAlignment.class);
   }
}
