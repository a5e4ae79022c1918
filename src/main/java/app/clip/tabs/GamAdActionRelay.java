/*
 * A coroutine body that forwards each ad action to ClipTabsViewModel.handleGamAdAction for the
 * captured view model, in the same way as GamAdActionCollector. create or invoke makes a fresh
 * instance per action and fills its action field before invokeSuspend runs.
 */
package app.clip.tabs;

import com.torsano.domain.ads.entities.StorytellerGamAdAction;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GamAdActionRelay extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object action;
   public final ClipTabsViewModel viewModel;

   public GamAdActionRelay(ClipTabsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      GamAdActionRelay relay = new GamAdActionRelay(this.viewModel, completion);
      relay.action = value;
      return relay;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      StorytellerGamAdAction action = (StorytellerGamAdAction) value;
      Continuation continuation = (Continuation) completion;
      GamAdActionRelay relay = new GamAdActionRelay(this.viewModel, continuation);
      relay.action = action;
      return relay.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before the action is read, so the view model is not
      // called with it.
      ResultKt.throwOnFailure(result);
      StorytellerGamAdAction action = (StorytellerGamAdAction) this.action;
      ClipTabsViewModel.handleGamAdAction(this.viewModel, action);
      return Unit.INSTANCE;
   }
}
