/*
 * A coroutine body that sends LoadedStatus.INSTANCE to the onEvent callback and then completes.
 * Both create and invoke build a fresh instance carrying the same callback. invokeSuspend has no
 * suspension point, so a run either rethrows the failure it was resumed with or returns Unit.
 */
package app.clip.tabs;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import resources.LoadedStatus;

public final class CloseEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 onEvent;

   public CloseEventContinuation(Function1 onEvent, Continuation completion) {
      super(2, completion);
      this.onEvent = onEvent;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CloseEventContinuation(this.onEvent, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope)p1;
      Continuation completion = (Continuation)p2;
      return new CloseEventContinuation(this.onEvent, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, so onEvent is not called in that case.
      ResultKt.throwOnFailure(result);
      this.onEvent.invoke(LoadedStatus.INSTANCE);
      return Unit.INSTANCE;
   }
}
