package com.torsano.domain.entities.card;

import ui.card.CardBackgroundType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the serializer of CardBackgroundType, looked up by its class.
 */
public final class CardBackgroundType$Companion {
   @NotNull
   public final KSerializer<CardBackgroundType> serializer() {
      return (KSerializer) SerializersKt.serializer(CardBackgroundType.class);
   }
}
