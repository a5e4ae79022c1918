/*
 * Combines two Boolean values into their logical AND, as a three-argument suspend function that
 * completes without suspending.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BooleanAndCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public boolean left;
   public boolean right;

   @Override
   public final Object invoke(Object left, Object right, Object completion) {
      // A fresh instance per call keeps each pair of inputs separate; unboxing throws if either
      // argument is null or not a Boolean.
      BooleanAndCombiner combiner = new BooleanAndCombiner(3, (Continuation)completion);
      combiner.left = ((Boolean)left).booleanValue();
      combiner.right = ((Boolean)right).booleanValue();
      return combiner.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Example: true and false gives false; only true and true gives true.
      return Boolean.valueOf(this.left && this.right);
   }

   public BooleanAndCombiner(int arity, Continuation completion) {
      super(arity, completion);
   }
}
