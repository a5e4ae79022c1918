package com.torsano.domain.entities.card;

import cardtypes.CardOrdering;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the lazily created serializer cached on CardOrdering; calls share one instance.
 */
public final class CardOrdering$Companion {
   @NotNull
   public final KSerializer<CardOrdering> serializer() {
      return (KSerializer)CardOrdering.$cachedSerializer$delegate.getValue();
   }
}
