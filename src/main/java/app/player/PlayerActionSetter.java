/*
 * Turns each emitted Boolean into a player action and publishes it on the story view model: true
 * becomes Transition, false becomes IDLE.
 */
package app.player;

import com.torsano.domain.ads.entities.StorytellerPlayerAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerActionSetter extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean isTransitioning;
   public final StoryViewModel viewModel;

   public PlayerActionSetter(StoryViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PlayerActionSetter setter = new PlayerActionSetter(this.viewModel, completion);
      // A null or non-Boolean value fails here when unboxed.
      setter.isTransitioning = ((Boolean)value).booleanValue();
      return (Continuation)setter;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PlayerActionSetter)this.create((Boolean)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      StorytellerPlayerAction action;
      // Only these two actions are produced here, so any other action in that state is set
      // elsewhere.
      if (this.isTransitioning) {
         action = StorytellerPlayerAction.Transition.INSTANCE;
      } else {
         action = StorytellerPlayerAction.IDLE.INSTANCE;
      }

      // The value is overwritten on every emission, so the latest flag always wins.
      this.viewModel.getPlayerActionState().setValue(action);
      return Unit.INSTANCE;
   }
}
