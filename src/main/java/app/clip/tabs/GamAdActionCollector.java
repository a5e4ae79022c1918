/*
 * A coroutine body that hands one ad action, together with the captured view model, to
 * ClipTabsViewModel.handleGamAdAction. Each call of create or invoke builds a fresh instance and
 * stores the incoming action in it before the body runs, so each emitted action gets its own
 * instance.
 */
package app.clip.tabs;

import com.torsano.domain.ads.entities.StorytellerGamAdAction;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GamAdActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create or invoke before invokeSuspend reads it. It stays null on an instance built
    * only by the constructor.
    */
   public Object action;
   public final ClipTabsViewModel viewModel;

   public GamAdActionCollector(ClipTabsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object actionValue, Continuation completion) {
      GamAdActionCollector collector = new GamAdActionCollector(this.viewModel, completion);
      collector.action = actionValue;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      StorytellerGamAdAction action = (StorytellerGamAdAction) value;
      Continuation continuation = (Continuation) completion;
      GamAdActionCollector collector = new GamAdActionCollector(this.viewModel, continuation);
      collector.action = action;
      return collector.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The action is cast only here, so a value of another type fails when the body runs, not
      // when it is stored.
      StorytellerGamAdAction action = (StorytellerGamAdAction) this.action;
      ClipTabsViewModel.handleGamAdAction(this.viewModel, action);
      return Unit.INSTANCE;
   }
}
