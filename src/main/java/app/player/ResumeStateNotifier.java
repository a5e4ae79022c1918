/*
 * On every emission, re-renders the quiz UI of a QuizFragment using whether the fragment is
 * currently resumed.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResumeStateNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
   public final QuizFragment controller;

   public ResumeStateNotifier(QuizFragment controller, Continuation completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The emitted value is discarded; only the fragment is carried into the new instance.
      return (Continuation)(new ResumeStateNotifier(this.controller, completion));
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ResumeStateNotifier)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      QuizFragment controller = this.controller;
      // Resumed state is read at emission time, not cached, so each render reflects the lifecycle
      // at that moment.
      controller.getQuizUI().render(controller.isResumed());
      return Unit.INSTANCE;
   }
}
