/*
 * Coroutine lambda whose only work is to ask the view model's notification utility to recreate its
 * notification. create and invoke each build a fresh instance bound to the same view model, and
 * invoke runs its body at once with Unit. The body has no suspension point, so one call completes
 * it and returns Unit.
 */
package app.settings6;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.toolbar.sdk.features.settings.viewmodel.SettingsViewModel$recreateNotification$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecreateNotificationAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final SettingsViewModel viewModel;

    public RecreateNotificationAction(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation<? super RecreateNotificationAction> continuation) {
        this.viewModel = settingsViewModel;
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@Nullable Object obj, @NotNull kotlin.coroutines.Continuation<?> completion) {
        // Makes a new instance for the given completion, so each launch runs on its own
        // continuation rather than reusing this one.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RecreateNotificationAction(this.viewModel, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // The scope argument is only cast here; the body never reads it.
        return new RecreateNotificationAction(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, so the notification is not recreated after an
        // error.
        ResultKt.throwOnFailure(obj);
        this.viewModel.notificationUtil.recreateNotification();
        return Unit.INSTANCE;
    }
}
