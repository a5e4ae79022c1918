package app.notification10;

import Iw.G_2;
import Iw.s_2;

import Yw.p_2;

@Pw.e_2(c = "com.lanvora.lib.ui.notificationpermission.NotificationPermissionLauncherViewModel$container$1", f = "NotificationPermissionLauncherViewModel.kt", l = {}, m = "invokeSuspend")
public final class ContainerInitializer extends Pw.i_2 implements p_2 {
    public final NotificationPermissionLauncherViewModel viewModel;

    public ContainerInitializer(NotificationPermissionLauncherViewModel viewModel, Nw.e_2<? super ContainerInitializer> continuation) {
        super(2, (Nw.e_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Nw.e_2<G_2> create(Object obj, Nw.e_2<?> continuation) {
        return (Nw.e_2<G_2>) (Nw.e_2) new ContainerInitializer(this.viewModel, (Nw.e_2) continuation);
    }

    @Override
    public final Object invoke(Object syntax, Object continuation) {
        return ((ContainerInitializer) (Object) create((Ay.d_2) syntax, (Nw.e_2) continuation)).invokeSuspend(G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;
        s_2.b(result);
        NotificationPermissionLauncherViewModel viewModel = this.viewModel;
        // Runs in the view model scope so listening outlives this block.
        viewModel.launchSafely(new ListenForNotificationDialogContinuation(viewModel, null));
        return G_2.a;
    }
}
