/*
 * Resumes a suspended SwitchingFlowCollector.emit, saving the delivered result and re-entering
 * emit with itself.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewLoaderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchingFlowCollector owner;

   public ViewLoaderContinuation(SwitchingFlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on the label signals a resumption to emit, not a new call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
