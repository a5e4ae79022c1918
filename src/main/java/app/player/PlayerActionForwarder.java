/*
 * Passes each emitted StorytellerPlayerAction to the native ad's onPlayerAction callback, if the
 * fragment currently has a native ad and that ad has a callback. Otherwise the action is dropped.
 */
package app.player;

import com.torsano.domain.ads.entities.StorytellerPlayerAction;
import com.torsano.domain.entities.ads.StorytellerStandardAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerActionForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object action;
   /**
    * Holds the NativeAdPageFragment; its nativeAd is read on every emission, so a later ad
    * replacement is picked up.
    */
   public final NativeAdPageFragment viewModel;

   public PlayerActionForwarder(NativeAdPageFragment fragment, Continuation completion) {
      super(2, completion);
      this.viewModel = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PlayerActionForwarder forwarder = new PlayerActionForwarder(this.viewModel, completion);
      forwarder.action = value;
      return (Continuation)forwarder;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The emitted value must be a StorytellerPlayerAction or the cast throws.
      return ((PlayerActionForwarder)this.create((StorytellerPlayerAction)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      StorytellerPlayerAction action = (StorytellerPlayerAction)this.action;
      StorytellerStandardAd.NativeStandardAd nativeAd = this.viewModel.nativeAd;
      if (nativeAd != null) {
         Function1 onPlayerAction = nativeAd.getOnPlayerAction();
         // A null callback means the ad does not listen for player actions; nothing is queued for
         // later.
         if (onPlayerAction != null) {
            onPlayerAction.invoke(action);
         }
      }

      return Unit.INSTANCE;
   }
}
