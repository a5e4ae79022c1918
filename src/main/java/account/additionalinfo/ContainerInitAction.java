/*
 * A suspend block tied to AdditionalInformationViewModel. When run, it hands the view model's
 * launchIntent a new ContainerInitIntent built from that view model and null, then finishes with
 * Unit without suspending. Each invoke builds a fresh copy through create, so runs share only the
 * view model reference.
 */
package account.additionalinfo;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.lanvora.content.features.account.additionalinformation.viewmodel.AdditionalInformationViewModel$container$1",
        f = "AdditionalInformationViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ContainerInitAction extends SuspendLambda implements Function2 {
   public final AdditionalInformationViewModel viewModel;

   public ContainerInitAction(AdditionalInformationViewModel viewModel, Continuation<? super ContainerInitAction> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new ContainerInitAction(this.viewModel, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs the fresh copy with Unit as its first result; create receives the scope argument but
      // does not use it.
      return ((ContainerInitAction) (Object) this.create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, so launchIntent is not reached.
      ResultKt.throwOnFailure(result);
      AdditionalInformationViewModel viewModel = this.viewModel;
      viewModel.launchIntent(new ContainerInitIntent(viewModel, null));
      return Unit.INSTANCE;
   }
}
