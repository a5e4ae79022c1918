package com.torsano.domain.entities.card;

import cardtypes.TextAlignmentType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the lazily created serializer cached on TextAlignmentType; calls share one instance.
 */
public final class TextAlignmentType$Companion {
   @NotNull
   public final KSerializer<TextAlignmentType> serializer() {
      return (KSerializer)TextAlignmentType.$cachedSerializer$delegate.getValue();
   }
}
