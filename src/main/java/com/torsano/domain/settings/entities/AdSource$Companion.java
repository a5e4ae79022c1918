/*
 * Returns a serializer by fetching the current instance from the provider singleton and invoking
 * it on every call, cast unchecked.
 */
package com.torsano.domain.settings.entities;

import app.settings.entities.AdSourceValuesProvider;
import app.settings.entities.AdsDisplayType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdSource$Companion {
   @NotNull
   public final KSerializer<AdsDisplayType> serializer() {
      return (KSerializer)AdSourceValuesProvider.INSTANCE.getInstance().invoke();
   }
}
