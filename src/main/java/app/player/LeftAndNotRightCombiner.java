/*
 * Combines two Boolean values into left AND NOT right, as a three-argument suspend function that
 * returns its answer without suspending.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class LeftAndNotRightCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public boolean left;
   public boolean right;

   @Override
   public final Object invoke(Object left, Object right, Object completion) {
      // Each call builds its own instance holding the unboxed inputs; a null or non-Boolean
      // argument throws during the cast or unboxing.
      LeftAndNotRightCombiner combiner = new LeftAndNotRightCombiner(3, (Continuation)completion);
      combiner.left = ((Boolean)left).booleanValue();
      combiner.right = ((Boolean)right).booleanValue();
      return combiner.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Example: left true and right false gives true; any other pair gives false.
      return Boolean.valueOf(this.left && !this.right);
   }

   public LeftAndNotRightCombiner(int arity, Continuation completion) {
      super(arity, completion);
   }
}
