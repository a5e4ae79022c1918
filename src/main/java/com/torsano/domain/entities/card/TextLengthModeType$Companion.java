package com.torsano.domain.entities.card;

import cardtypes.TextLengthModeType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the lazily created serializer cached on TextLengthModeType, shared across all calls.
 */
public final class TextLengthModeType$Companion {
   @NotNull
   public final KSerializer<TextLengthModeType> serializer() {
      return (KSerializer)TextLengthModeType.$cachedSerializer$delegate.getValue();
   }
}
