/*
 * Starts or stops a page's progress timer from each emitted Boolean, choosing the timer by the
 * holder's runtime type. Holders of any other type, or a missing timer, make the update a no-op.
 */
package app.player;

import app.progress.AdsProgress;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackFlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean enabled;
   public final StoryPageStateHolder controller;

   public PlaybackFlagUpdater(StoryPageStateHolder controller, Continuation completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PlaybackFlagUpdater updater = new PlaybackFlagUpdater(this.controller, completion);
      // Unboxing the emitted value fails if it is null or not a Boolean.
      updater.enabled = ((Boolean)value).booleanValue();
      return (Continuation)updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PlaybackFlagUpdater)this.create((Boolean)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      boolean enabled = this.enabled;
      // Each page view model keeps its own progress timer (the player view model has none).
      StoryPageStateHolder c = this.controller;
      // Type checks run in the order quiz, video, story; the first match wins, so a holder
      // matching several would use the quiz timer.
      AdsProgress timer = c instanceof QuizPageViewModel ? ((QuizPageViewModel) c).getTimer()
            : c instanceof VideoPageViewModel ? ((VideoPageViewModel) c).getProgressTimer$app()
            : c instanceof StoryViewModel ? ((StoryViewModel) c).getProgressTimer() : null;
      if (timer == null) {
         return Unit.INSTANCE;
      }
      // Field and observable state are written together so polling and observing readers agree.
      timer.isRunning = enabled;
      timer.runningState.setValue(Boolean.valueOf(enabled));
      return Unit.INSTANCE;
   }
}
