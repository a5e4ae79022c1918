package com.torsano.domain.entities.card;

import ordering.CardOrdering;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the serializer of CardOrdering, looked up by its class.
 */
public final class CardOrdering$Companion {
   @NotNull
   public final KSerializer<CardOrdering> serializer() {
      return (KSerializer) SerializersKt.serializer(CardOrdering.class);
   }
}
