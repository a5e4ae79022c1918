package app.settings6;

import Iw.G_2;
import Iw.s_2;

import Yw.p_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qx.J_2;

@Pw.e_2(c = "com.lanvora.toolbar.sdk.features.settings.viewmodel.SettingsViewModel$recreateNotification$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecreateNotificationAction extends Pw.i_2 implements p_2 {
    public final SettingsViewModel viewModel;

    public RecreateNotificationAction(SettingsViewModel settingsViewModel, Nw.e_2<? super RecreateNotificationAction> continuation) {
        this.viewModel = settingsViewModel;
        super(2, (Nw.e_2) continuation);
    }

    @Override
    @NotNull
    public final Nw.e_2<G_2> create(@Nullable Object obj, @NotNull Nw.e_2<?> completion) {
        // Builds a fresh instance bound to the same view model, so each launch runs independently.
        return (Nw.e_2<G_2>) (Nw.e_2) new RecreateNotificationAction(this.viewModel, (Nw.e_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J_2 coroutineScope = (J_2) obj;
        Nw.e_2 continuation = (Nw.e_2) obj2;
        return new RecreateNotificationAction(this.viewModel, continuation).invokeSuspend(G_2.a);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure, before the notification is touched.
        s_2.b(obj);
        // No suspension happens here, so the body finishes in one step and returns Unit.
        this.viewModel.notificationUtil.recreateNotification();
        return G_2.a;
    }
}
