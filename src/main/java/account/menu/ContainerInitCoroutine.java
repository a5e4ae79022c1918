/*
 * Runs as a two-argument suspend block that asks the stored NestedMenuViewModel to launch a
 * ViewDataLoader intent. invoke builds a fresh instance through create and runs invokeSuspend at
 * once with Unit, so each call works on its own copy holding the same view model. The block does
 * not suspend itself and returns Unit as soon as the intent is handed off.
 */
package account.menu;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lanvora.content.features.account.nestedmenu.viewmodel.NestedMenuViewModel$container$1", f = "NestedMenuViewModel.kt", l = {}, m = "invokeSuspend")
public final class ContainerInitCoroutine extends SuspendLambda implements Function2 {
    public final NestedMenuViewModel viewModel;

    public ContainerInitCoroutine(NestedMenuViewModel nestedMenuViewModel, Continuation<? super ContainerInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = nestedMenuViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so a failed start never reaches
        // launchIntent.
        ResultKt.throwOnFailure(obj);
        NestedMenuViewModel nestedMenuViewModel = this.viewModel;
        // getClass() acts only as a null check: a null view model throws NullPointerException
        // here, before any intent is launched.
        nestedMenuViewModel.getClass();
        nestedMenuViewModel.launchIntent(new ViewDataLoader(nestedMenuViewModel, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; only the view model is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new ContainerInitCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Syntax cast only matches create's parameter typing; the receiver is not kept.
        return ((ContainerInitCoroutine) (Object) create((org.orbitmvi.orbit.syntax.Syntax) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
