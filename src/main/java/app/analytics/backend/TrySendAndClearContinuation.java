/*
 * Saved state of a suspended trySendAndClearCachedEvents call, which may pause at several points.
 * Each resume stores the delivered value, sets the sign bit of label and re-enters the repository
 * method with this frame.
 */
package app.analytics.backend;

import app.coroutines.Continuation;
import app.coroutines.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.sharedlibs.analytics.backend.repository.BackendEventsRepository", f = "BackendEventsRepository.kt", l = {41,
        46, 48, 54}, m = "trySendAndClearCachedEvents")
public final class TrySendAndClearContinuation extends Continuation {
   // Two untyped slots that keep the method's values alive between suspension points.
   public Object L$0;
   public Object L$1;
   public int label;
   public Object result;
   public final BackendEventsRepository worker;

   public TrySendAndClearContinuation(BackendEventsRepository worker, Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object obj) {
      // The value handed to the coroutine on resume, which the re-entered method reads back from
      // this field.
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.worker.trySendAndClearCachedEvents((Continuation)this);
   }
}
