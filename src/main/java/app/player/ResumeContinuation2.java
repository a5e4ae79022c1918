/*
 * Resumes a suspended BooleanFilterCollector.emit, storing the delivered result and re-entering
 * emit with itself.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final BooleanFilterCollector owner;

   public ResumeContinuation2(BooleanFilterCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Unlike the other resume helpers, the value argument here is false, not null; the sign bit
      // marks a resumption.
      return this.owner.emit(false, this);
   }
}
