/*
 * Resumes a suspended ProgressScaledCollector.emit: saves the delivered result and calls emit
 * again with itself as continuation.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateLoaderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProgressScaledCollector owner;

   public StateLoaderContinuation(ProgressScaledCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the label as a resumption instead of a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
