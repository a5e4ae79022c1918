package com.torsano.domain.entities.card;

import cardtypes.TextCaseType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the lazily created serializer cached on TextCaseType; calls share one instance.
 */
public final class TextCaseType$Companion {
   @NotNull
   public final KSerializer<TextCaseType> serializer() {
      return (KSerializer)TextCaseType.$cachedSerializer$delegate.getValue();
   }
}
