/*
 * Resumes a suspended GatedFlowCollector.emit by saving the delivered result and calling emit
 * again with itself.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoaderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final GatedFlowCollector owner;

   public PageLoaderContinuation(GatedFlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells emit this is a resumption, not a new call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
