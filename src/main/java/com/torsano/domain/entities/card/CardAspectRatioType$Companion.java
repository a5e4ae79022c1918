package com.torsano.domain.entities.card;

import ui.card.AspectRatio;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the serializer of AspectRatio, looked up by its class.
 */
public final class CardAspectRatioType$Companion {
   @NotNull
   public final KSerializer<AspectRatio> serializer() {
      return (KSerializer) SerializersKt.serializer(AspectRatio.class);
   }
}
