package app.notification10;

import Yw.p_2;

import account.settings.view.RestartGroupLambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import e0.F0_2;
import e0.M_2;
import e0.k0_2;
import e0.o_2;

import f.m_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationPermissionLauncherKt {
    /**
     * Requests notification permission when allowed and forwards the grant result to the handler.
     */
    public static final void NotificationPermissionLauncher(@NotNull String permission, int requestCode, @Nullable NotificationPermissionLauncherViewModel viewModel, @Nullable Yw.a_2 onResult, @Nullable e0.j_2 composer, int changed) {
        NotificationPermissionLauncherViewModel resolvedViewModel;
        int dirty;
        e0.k_2 restartGroup = composer.h(1156353782);
        int flags = changed | (restartGroup.c(requestCode) ? 32 : 16) | 128 | (restartGroup.y(onResult) ? 2048 : 1024);
        // Skips the body when none of the tracked inputs changed.
        if ((flags & 1171) != 1170 || !restartGroup.i()) {
            restartGroup.r0();
            // The view model is resolved from the ViewModelStoreOwner unless the caller's default
            // is kept.
            if ((changed & 1) == 0 || restartGroup.a0()) {
                restartGroup.v(1890788296);
                ViewModelStoreOwner owner = z2.b_2.a(restartGroup, 0);
                if (owner != null) {
                    Nv.b_2 scope = s2.a_2.a(owner, restartGroup);
                    restartGroup.v(1729797275);
                    y2.a_2 defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : y2.a_2.a_3.b;
                    ViewModel created = z2.c_2.b(NotificationPermissionLauncherViewModel.class, owner, null, scope, defaultViewModelCreationExtras, restartGroup, 36936, 0);
                    restartGroup.T(false);
                    restartGroup.T(false);
                    resolvedViewModel = (NotificationPermissionLauncherViewModel) created;
                    dirty = flags & -897;
                } else {
                    // Fails fast, since the launcher cannot work without a ViewModelStoreOwner.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
            } else {
                restartGroup.D();
                resolvedViewModel = viewModel;
                dirty = flags & -897;
            }
            restartGroup.U();
            if (o_2.h()) {
                o_2.l(1156353782, dirty, -1, "com.lanvora.lib.ui.notificationpermission.NotificationPermissionLauncher (NotificationPermissionLauncher.kt:23)");
            }
            Context context = (Context) restartGroup.q(AndroidCompositionLocals_androidKt.getLocalContext());
            k0_2 viewState = w2.b_2.a(resolvedViewModel.container.b(), null, restartGroup, 0, 7);
            restartGroup.K(-1224400529);
            boolean dependenciesChanged = restartGroup.y(context) | restartGroup.y(resolvedViewModel);
            boolean requestCodeChanged = (dirty & 112) == 32;
            boolean handlerChanged = (dirty & 7168) == 2048 | (dependenciesChanged | requestCodeChanged);
            Object handler = restartGroup.w();
            // The result handler is rebuilt only when context, view model, request code or
            // callback changes, keeping the launcher stable.
            if (handlerChanged || handler == e0.j_2.a_2.a) {
                PermissionResultHandler permissionResultHandler = new PermissionResultHandler(context, resolvedViewModel, permission, requestCode, onResult);
                restartGroup.o(permissionResultHandler);
                handler = permissionResultHandler;
            }
            Yw.l_2 onPermissionResult = (Yw.l_2) handler;
            restartGroup.T(false);
            m_2 launcher = f.e_2.a(new i.d_2(), onPermissionResult, restartGroup);
            Boolean dialogAllowed = Boolean.valueOf(((NotificationPermissionLauncherViewState) viewState.getValue()).notificationsDialogAllowed);
            restartGroup.K(-1224400529);
            // The effect is rebuilt when its captured inputs change; it is keyed on dialogAllowed,
            // so it reruns when that flag flips.
            boolean effectChanged = restartGroup.J(viewState) | restartGroup.y(launcher) | restartGroup.y(resolvedViewModel) | requestCodeChanged;
            Object effect = restartGroup.w();
            if (effectChanged || effect == e0.j_2.a_2.a) {
                NotificationPermissionEffect notificationPermissionEffect = new NotificationPermissionEffect(launcher, viewState, resolvedViewModel, permission, requestCode, null);
                restartGroup.o(notificationPermissionEffect);
                effect = notificationPermissionEffect;
            }
            restartGroup.T(false);
            M_2.d(dialogAllowed, (p_2) effect, restartGroup, 0);
            if (o_2.h()) {
                o_2.k();
            }
        } else {
            resolvedViewModel = viewModel;
            restartGroup.D();
        }
        F0_2 recomposeScope = restartGroup.V();
        if (recomposeScope != null) {
            // Stores a lambda so the scope can recompose with the same arguments.
            recomposeScope.d = new RestartGroupLambda(permission, requestCode, resolvedViewModel, onResult, changed);
        }
    }
}
