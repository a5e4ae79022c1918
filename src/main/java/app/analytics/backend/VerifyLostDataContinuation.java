/*
 * Resumable state for verifyIfAnyLostDataEventToSendAndClearCachedEvents. It keeps no saved values
 * besides label and result, so resuming only records the result, flags label and re-enters the
 * method.
 */
package app.analytics.backend;

import app.coroutines.Continuation;
import app.coroutines.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.sharedlibs.analytics.backend.repository.BackendEventsRepository", f = "BackendEventsRepository.kt", l = {84,
        91}, m = "verifyIfAnyLostDataEventToSendAndClearCachedEvents")
public final class VerifyLostDataContinuation extends Continuation {
   public int label;
   public Object result;
   public final BackendEventsRepository worker;

   public VerifyLostDataContinuation(BackendEventsRepository worker, Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      // The long argument is passed as 0L on every resume, so the method must not depend on it
      // when label marks a resumption.
      return this.worker.verifyIfAnyLostDataEventToSendAndClearCachedEvents(0L, (Continuation)this);
   }
}
