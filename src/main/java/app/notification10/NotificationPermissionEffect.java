/*
 * Effect body run by LaunchedEffect in NotificationPermissionLauncher. When the view state allows
 * the dialog on API 33 or later, it asks for the notification permission through the remembered
 * launcher, logs the request and reports it to the view model, all without suspending.
 */
package app.notification10;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import android.os.Build;

import androidx.compose.runtime.MutableState;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.ui.notificationpermission.NotificationPermissionLauncherKt$NotificationPermissionLauncher$2$1", f = "NotificationPermissionLauncher.kt", l = {}, m = "invokeSuspend")
public final class NotificationPermissionEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String permission;
    public final ManagedActivityResultLauncher<String, Boolean> permissionLauncher;
    public final MutableState permissionState;
    public final int requestCode;
    public final NotificationPermissionLauncherViewModel viewModel;

    // Arity 2 matches the CoroutineScope receiver and the continuation; all five captured values
    // are fixed for this instance.
    public NotificationPermissionEffect(ManagedActivityResultLauncher permissionLauncher, MutableState permissionState, NotificationPermissionLauncherViewModel viewModel, String permission, int requestCode, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.permissionLauncher = permissionLauncher;
        this.permissionState = permissionState;
        this.viewModel = viewModel;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    // Copies every captured value into a new instance; the scope argument is not stored.
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new NotificationPermissionEffect(this.permissionLauncher, this.permissionState, this.viewModel, this.permission, this.requestCode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotificationPermissionEffect) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The state is read when the body runs, not when the effect was built, so a flag turned
        // off in between stops the request.
        if (((NotificationPermissionLauncherViewState) this.permissionState.getValue()).notificationsDialogAllowed) {
            String permission = this.permission;
            NotificationPermissionLauncherViewModel viewModel = this.viewModel;
            ManagedActivityResultLauncher<String, Boolean> launcher = this.permissionLauncher;
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip
            // both the launch and the view model call.
            if (Build.VERSION.SDK_INT >= 33) {
                launcher.launch("android.permission.POST_NOTIFICATIONS");
                timber.log.Timber.d("Requesting notifications permission.");
                // The view model receives the permission parameter and requestCode, while the
                // launcher itself was started with the fixed POST_NOTIFICATIONS string.
                OnPermissionRequestedContinuationKt.onNotificationsPermissionRequested(viewModel, permission, this.requestCode);
            }
        }
        return Unit.INSTANCE;
    }
}
