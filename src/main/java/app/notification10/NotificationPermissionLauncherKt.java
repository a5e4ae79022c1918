/*
 * Composable that wires a notification permission request to
 * NotificationPermissionLauncherViewModel. It resolves the view model through Hilt when needed and
 * collects its state with the lifecycle. It also remembers a result handler and an Activity Result
 * launcher, then runs NotificationPermissionEffect keyed on notificationsDialogAllowed.
 */
package app.notification10;

import kotlin.jvm.functions.Function2;

import account.settings.view.RestartGroupLambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;

import androidx.activity.compose.ManagedActivityResultLauncher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationPermissionLauncherKt {
    public static final void NotificationPermissionLauncher(@NotNull String permission, int requestCode, @Nullable NotificationPermissionLauncherViewModel viewModel, @Nullable kotlin.jvm.functions.Function0 onResult, @Nullable androidx.compose.runtime.Composer composer, int changed) {
        NotificationPermissionLauncherViewModel resolvedViewModel;
        int dirty;
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(1156353782);
        // requestCode adds 32 when the composer reports it changed and 16 otherwise, onResult adds
        // 2048 or 1024, and 128 is always set for the view model; permission's bits come only from
        // changed.
        int flags = changed | (restartGroup.changed(requestCode) ? 32 : 16) | 128 | (restartGroup.changedInstance(onResult) ? 2048 : 1024);
        // Skips the body when none of the tracked inputs changed.
        if ((flags & 1171) != 1170 || !restartGroup.getSkipping()) {
            restartGroup.startDefaults();
            // When bit 0 of changed is clear or the defaults are invalid, the view model argument
            // is ignored and one is fetched from the current ViewModelStoreOwner through a Hilt
            // factory.
            if ((changed & 1) == 0 || restartGroup.getDefaultsInvalid()) {
                restartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(restartGroup, 0);
                if (owner != null) {
                    androidx.lifecycle.ViewModelProvider.Factory scope = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, restartGroup, 0);
                    restartGroup.startReplaceableGroup(1729797275);
                    // Owners with a default factory supply their creation extras; any other owner
                    // gets CreationExtras.Empty.
                    androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                    ViewModel created = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(NotificationPermissionLauncherViewModel.class, owner, null, scope, defaultViewModelCreationExtras, restartGroup, 36936, 0);
                    restartGroup.endReplaceableGroup();
                    restartGroup.endReplaceableGroup();
                    resolvedViewModel = (NotificationPermissionLauncherViewModel) created;
                    // -897 clears the view model's bits (mask 896), so later change checks ignore
                    // them; 1170 becomes 1042.
                    dirty = flags & -897;
                } else {
                    // Composition fails here when no owner is provided, since there is nothing to
                    // scope the view model to.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
            } else {
                restartGroup.skipToGroupEnd();
                resolvedViewModel = viewModel;
                dirty = flags & -897;
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1156353782, dirty, -1, "com.lanvora.lib.ui.notificationpermission.NotificationPermissionLauncher (NotificationPermissionLauncher.kt:23)");
            }
            Context context = (Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The state flow is collected only while the lifecycle is at least started, and each
            // new state recomposes this function.
            MutableState viewState = (MutableState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(resolvedViewModel.getContainer().getStateFlow(), (androidx.lifecycle.LifecycleOwner) null, null, null, restartGroup, 0, 7);
            restartGroup.startReplaceGroup(-1224400529);
            boolean dependenciesChanged = restartGroup.changedInstance(context) | restartGroup.changedInstance(resolvedViewModel);
            boolean requestCodeChanged = (dirty & 112) == 32;
            // The handler is rebuilt when onResult's bits read 2048, requestCode's bits read 32,
            // or the context or view model instance differs.
            boolean handlerChanged = (dirty & 7168) == 2048 | (dependenciesChanged | requestCodeChanged);
            Object handler = restartGroup.rememberedValue();
            if (handlerChanged || handler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                PermissionResultHandler permissionResultHandler = new PermissionResultHandler(context, resolvedViewModel, permission, requestCode, onResult);
                restartGroup.updateRememberedValue(permissionResultHandler);
                handler = permissionResultHandler;
            }
            kotlin.jvm.functions.Function1 onPermissionResult = (kotlin.jvm.functions.Function1) handler;
            restartGroup.endReplaceGroup();
            // The launcher's Boolean grant result goes to the remembered handler.
            ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), onPermissionResult, restartGroup, 0);
            // Used as the LaunchedEffect key, so a flip of the flag cancels any running effect and
            // starts the current one.
            Boolean dialogAllowed = Boolean.valueOf(((NotificationPermissionLauncherViewState) viewState.getValue()).notificationsDialogAllowed);
            restartGroup.startReplaceGroup(-1224400529);
            // The effect lambda is replaced when the state object, launcher, view model instance
            // or requestCode changes, though LaunchedEffect restarts only on a new key.
            boolean effectChanged = restartGroup.changed(viewState) | restartGroup.changedInstance(launcher) | restartGroup.changedInstance(resolvedViewModel) | requestCodeChanged;
            Object effect = restartGroup.rememberedValue();
            if (effectChanged || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                NotificationPermissionEffect notificationPermissionEffect = new NotificationPermissionEffect(launcher, viewState, resolvedViewModel, permission, requestCode, null);
                restartGroup.updateRememberedValue(notificationPermissionEffect);
                effect = notificationPermissionEffect;
            }
            restartGroup.endReplaceGroup();
            EffectsKt.LaunchedEffect(dialogAllowed, (Function2) effect, restartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skipped path, the caller's view model is kept for the restart lambda.
            resolvedViewModel = viewModel;
            restartGroup.skipToGroupEnd();
        }
        // When endRestartGroup yields a scope, that scope is given a RestartGroupLambda holding
        // these arguments, with the resolved view model in place of the passed one.
        ScopeUpdateScope recomposeScope = restartGroup.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RestartGroupLambda(permission, requestCode, resolvedViewModel, onResult, changed));
        }
    }
}
