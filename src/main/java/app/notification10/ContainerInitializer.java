/*
 * Orbit container start-up block for NotificationPermissionLauncherViewModel. When run, it starts
 * the notification-dialog listener through launchSafely and finishes without suspending.
 */
package app.notification10;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.ui.notificationpermission.NotificationPermissionLauncherViewModel$container$1", f = "NotificationPermissionLauncherViewModel.kt", l = {}, m = "invokeSuspend")
public final class ContainerInitializer extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final NotificationPermissionLauncherViewModel viewModel;

    // Arity 2 matches the Syntax receiver and the continuation taken by invoke.
    public ContainerInitializer(NotificationPermissionLauncherViewModel viewModel, kotlin.coroutines.Continuation<? super ContainerInitializer> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    // Builds a fresh instance bound to the same view model; the first argument is not kept.
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ContainerInitializer(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    // Casts the receiver to Orbit's Syntax, then runs a new instance's body at once with Unit as
    // its input; a receiver of another type throws ClassCastException.
    @Override
    public final Object invoke(Object syntax, Object continuation) {
        return ((ContainerInitializer) (Object) create((org.orbitmvi.orbit.syntax.Syntax) syntax, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any work starts.
        ResultKt.throwOnFailure(result);
        NotificationPermissionLauncherViewModel viewModel = this.viewModel;
        viewModel.launchSafely(new ListenForNotificationDialogContinuation(viewModel, null));
        return Unit.INSTANCE;
    }
}
