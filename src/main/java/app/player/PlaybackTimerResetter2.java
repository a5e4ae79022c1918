/*
 * On a true value, stops the quiz page timer and, unless the pager is paused, rewinds it to zero
 * with the full page duration. False values are ignored.
 */
package app.player;

import app.pager.PagerViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackTimerResetter2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean flag;
   /**
    * Source of the pager-wide paused state.
    */
   public final PagerViewModel stateStore;
   public final QuizPageViewModel controller;

   public PlaybackTimerResetter2(PagerViewModel stateStore, QuizPageViewModel controller, Continuation completion) {
      super(2, completion);
      this.stateStore = stateStore;
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PlaybackTimerResetter2 resetter = new PlaybackTimerResetter2(this.stateStore, this.controller, completion);
      resetter.flag = ((Boolean)value).booleanValue();
      return (Continuation)resetter;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PlaybackTimerResetter2)this.create((Boolean)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      if (this.flag) {
         // Pause state is read from the pager view model at the moment of the emission.
         boolean paused = ((Boolean)this.stateStore.isPaused.getValue()).booleanValue();
         QuizPageViewModel controller = this.controller;
         if (!paused) {
            // Casting to long before multiplying keeps the product out of int overflow; a duration
            // of 10 gives 10000.
            controller.timer.durationMillis = (long)controller.page.getDuration() * 1000L;
            controller.timer.position = 0L;
         }

         // Stopping happens whether or not paused, so a paused timer keeps its position and
         // duration but is halted.
         controller.timer.isRunning = false;
         controller.timer.state.setValue(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }
}
