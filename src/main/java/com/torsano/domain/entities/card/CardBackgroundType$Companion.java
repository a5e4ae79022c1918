package com.torsano.domain.entities.card;

import cardtypes.CardBackgroundType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the lazily created serializer held on CardBackgroundType; every call shares that
 * instance.
 */
public final class CardBackgroundType$Companion {
   @NotNull
   public final KSerializer<CardBackgroundType> serializer() {
      return (KSerializer)CardBackgroundType.$cachedSerializer$delegate.getValue();
   }
}
