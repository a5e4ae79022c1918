/*
 * Holds the saved state of one suspended clearExpiredEvents call on BackendEventsRepository so
 * that call can be resumed. On resume, invokeSuspend stores the delivered value in result, flags
 * label and re-enters clearExpiredEvents with this object as its continuation.
 */
package app.analytics.backend;

import app.coroutines.Continuation;
import app.coroutines.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.sharedlibs.analytics.backend.repository.BackendEventsRepository", f = "BackendEventsRepository.kt", l = 62, m = "clearExpiredEvents")
public final class ClearExpiredEventsContinuation extends Continuation {
   public int label;
   public Object result;
   public final BackendEventsRepository worker;

   public ClearExpiredEventsContinuation(BackendEventsRepository worker, Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object obj) {
      this.result = obj;
      // OR with the sign bit leaves the lower bits of label intact, so the resume point kept there
      // survives and only the resumption flag is added.
      this.label |= Integer.MIN_VALUE;
      return this.worker.clearExpiredEvents((Continuation)this);
   }
}
