/*
 * Saved state of a suspended sendEvent call on BackendEventsRepository, carrying three values
 * across its suspension points. invokeSuspend records the delivered value, flags label and calls
 * sendEvent again with itself as the continuation.
 */
package app.analytics.backend;

import java.util.Map;

import app.coroutines.Continuation;
import app.coroutines.DebugMetadata;

import app.event.EventEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.sharedlibs.analytics.backend.repository.BackendEventsRepository", f = "BackendEventsRepository.kt", l = {27,
        36}, m = "sendEvent")
public final class SendEventContinuation extends Continuation {
   // L$0, L$1 and L$2 keep the values sendEvent still needs after it resumes, typed as Object, Map
   // and EventEntity.
   public Object L$0;
   public Map L$1;
   public EventEntity L$2;
   public int label;
   public Object result;
   public final BackendEventsRepository worker;

   public SendEventContinuation(BackendEventsRepository worker, Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      // Both arguments are null here, so on a resume sendEvent must read its state from this
      // frame's fields rather than from its parameters.
      return this.worker.sendEvent(null, null, (Continuation)this);
   }
}
