package app.notification10;

import Iw.G_2;
import Iw.s_2;

import Yw.p_2;

import android.os.Build;

import e0.k0_2;

import f.m_2;

import qx.J_2;

@Pw.e_2(c = "com.lanvora.lib.ui.notificationpermission.NotificationPermissionLauncherKt$NotificationPermissionLauncher$2$1", f = "NotificationPermissionLauncher.kt", l = {}, m = "invokeSuspend")
public final class NotificationPermissionEffect extends Pw.i_2 implements p_2 {
    public final String permission;
    public final m_2<String, Boolean> permissionLauncher;
    public final k0_2 permissionState;
    public final int requestCode;
    public final NotificationPermissionLauncherViewModel viewModel;

    public NotificationPermissionEffect(m_2 permissionLauncher, k0_2 permissionState, NotificationPermissionLauncherViewModel viewModel, String permission, int requestCode, Nw.e_2 continuation) {
        super(2, continuation);
        this.permissionLauncher = permissionLauncher;
        this.permissionState = permissionState;
        this.viewModel = viewModel;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    @Override
    public final Nw.e_2<G_2> create(Object obj, Nw.e_2<?> continuation) {
        return (Nw.e_2<G_2>) (Nw.e_2) new NotificationPermissionEffect(this.permissionLauncher, this.permissionState, this.viewModel, this.permission, this.requestCode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotificationPermissionEffect) (Object) create((J_2) scope, (Nw.e_2) continuation)).invokeSuspend(G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;
        s_2.b(result);
        // Does nothing while the view state forbids the dialog.
        if (((NotificationPermissionLauncherViewState) this.permissionState.getValue()).notificationsDialogAllowed) {
            String permission = this.permission;
            NotificationPermissionLauncherViewModel viewModel = this.viewModel;
            m_2<String, Boolean> launcher = this.permissionLauncher;
            // The runtime permission prompt exists only from SDK 33 on.
            if (Build.VERSION.SDK_INT >= 33) {
                launcher.a("android.permission.POST_NOTIFICATIONS");
                Ky.a_2.a.c("Requesting notifications permission.");
                // Tells the view model a request was made so it can record it.
                viewModel.launchSafely(new OnPermissionRequestedContinuation(viewModel, permission, this.requestCode, null));
            }
        }
        return G_2.a;
    }
}
