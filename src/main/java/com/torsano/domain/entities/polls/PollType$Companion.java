/*
 * Supplies the PollType serializer by invoking the provider singleton on each call and casting the
 * result unchecked.
 */
package com.torsano.domain.entities.polls;

import app.polls.PollType;
import app.polls.PollTypeProvider;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PollType$Companion {
   @NotNull
   public final KSerializer<PollType> serializer() {
      return (KSerializer)PollTypeProvider.INSTANCE.invoke();
   }
}
