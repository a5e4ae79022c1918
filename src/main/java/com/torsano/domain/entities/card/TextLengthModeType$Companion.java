/*
 * Returns the kotlinx serialization serializer for TextLengthMode, found by class lookup and cast
 * unchecked to the generic type.
 */
package com.torsano.domain.entities.card;

import style.TextLengthMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

import org.jetbrains.annotations.NotNull;

public final class TextLengthModeType$Companion {
   @NotNull
   public final KSerializer<TextLengthMode> serializer() {
      return (KSerializer) SerializersKt.serializer(TextLengthMode.class);
   }
}
