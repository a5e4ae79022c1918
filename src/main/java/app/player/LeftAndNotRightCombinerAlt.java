/*
 * Same left AND NOT right combination as LeftAndNotRightCombiner, packaged as a separate
 * three-argument suspend function that never suspends.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class LeftAndNotRightCombinerAlt extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public boolean left;
   public boolean right;

   @Override
   public final Object invoke(Object left, Object right, Object completion) {
      // A new instance per invocation carries the two unboxed inputs; arguments must be non-null
      // Booleans or the cast or unboxing throws.
      LeftAndNotRightCombinerAlt combiner = new LeftAndNotRightCombinerAlt(3, (Continuation)completion);
      combiner.left = ((Boolean)left).booleanValue();
      combiner.right = ((Boolean)right).booleanValue();
      return combiner.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Example: true and true gives false; true and false gives true.
      return Boolean.valueOf(this.left && !this.right);
   }

   public LeftAndNotRightCombinerAlt(int arity, Continuation completion) {
      super(arity, completion);
   }
}
