package com.torsano.domain.entities.card;

import cardtypes.CardAspectRatioType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the lazily created serializer held on CardAspectRatioType, so every call shares one
 * instance.
 */
public final class CardAspectRatioType$Companion {
   @NotNull
   public final KSerializer<CardAspectRatioType> serializer() {
      return (KSerializer)CardAspectRatioType.$cachedSerializer$delegate.getValue();
   }
}
