package com.torsano.domain.entities.card;

import style.TextCase;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the serializer of TextCase, looked up by its class.
 */
public final class TextCaseType$Companion {
   @NotNull
   public final KSerializer<TextCase> serializer() {
      return (KSerializer) SerializersKt.serializer(TextCase.class);
   }
}
