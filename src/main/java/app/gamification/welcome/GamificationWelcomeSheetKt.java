/*
 * Compose entry point for the gamification welcome sheet. It resolves a modifier, falling back to
 * Modifier.Companion, and a view model, falling back to a Hilt-built GamificationWelcomeViewModel
 * from the current ViewModelStoreOwner. It then collects the view model's state flow and hands the
 * state's data, the view model and a remembered primary-button handler to GamificationBottomSheet.
 * The restart group it opens lets Compose rerun it with the resolved arguments.
 */
package app.gamification.welcome;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.gamification6.GamificationBottomSheetData;
import app.gamification6.GamificationBottomSheetKt;
import app.gamification6.SheetCallbacks;

import app.webview2.SwitchContent;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.SnapshotStateKt;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/**
 * Bottom sheet that welcomes the user to gamification.
 */
public final class GamificationWelcomeSheetKt {

    public static final void GamificationWelcomeSheet(@Nullable Modifier.Companion modifier, @Nullable GamificationWelcomeViewModel viewModel, @Nullable Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1630036153);
        int changed2 = changed | 0x16;
        Modifier.Companion modifier2 = null;
        // When the tested bits show no change and the composer may skip, the whole body is skipped
        // and the caller's modifier is kept for the restart scope.
        if ((changed2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            composerImpl.startDefaults();
            // If the tested bit of changed is set and the defaults are still valid, default
            // resolution is skipped and the arguments are used as given.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
                changed2 &= -113;
            } else {
                modifier2 = modifier != null ? modifier : Modifier.Companion;
                // A view model passed in by the caller is used as is; only null triggers the
                // lookup below.
                if (viewModel == null) {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (viewModelStoreOwner != null) {
                    HiltViewModelFactory factory = (HiltViewModelFactory) HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composerImpl, 0);
                    composerImpl.startReplaceableGroup(1729797275);
                    // An owner that provides default creation extras passes them to the factory,
                    // and any other owner gets CreationExtras.Empty.
                    CreationExtras defaultExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel2 = ViewModelKt.viewModel(GamificationWelcomeViewModel.class, viewModelStoreOwner, null, factory, defaultExtras, composerImpl, 36936, 0);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    viewModel = (GamificationWelcomeViewModel) viewModel2;
                    changed2 &= -113;
                } else {
                    // Without a ViewModelStoreOwner in the composition there is nothing to scope
                    // the view model to, so the call fails instead of rendering.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                }
            }
            composerImpl.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1630036153, changed2, -1, "com.lanvora.lib.gamification.presentation.welcome.GamificationWelcomeSheet (GamificationWelcomeSheet.kt:15)");
            }
            // Reading the collected state here subscribes this scope, so each new state the flow
            // emits recomposes the sheet with fresh data.
            GamificationWelcomeViewState state = (GamificationWelcomeViewState) SnapshotStateKt.collectAsState(viewModel.getContainer().getStateFlow(), null, composerImpl, 0, 1).getValue();
            GamificationBottomSheetData data = state.getData();
            float image = 213;
            float imageWidth = 83;
            composerImpl.startReplaceGroup(5004770);
            boolean invalid$iv = composerImpl.changed(viewModel);
            Object value$iv = composerImpl.rememberedValue();
            // The handler is rebuilt only when the view model differs from the one last seen or
            // nothing is remembered yet. Otherwise the same reference, bound to the view model's
            // onPrimaryButtonClicked, is reused.
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new ActionReference(0, viewModel, SheetCallbacks.class, "onPrimaryButtonClicked", "onPrimaryButtonClicked()V", 0, 0);
                composerImpl.updateRememberedValue(value$iv);
            }
            KFunction handler = (KFunction) value$iv;
            composerImpl.endReplaceGroup();

            GamificationBottomSheetKt.GamificationBottomSheet(data, viewModel, image, imageWidth, modifier2, null, 0.0F, false, (Function0) handler, null, composerImpl, 28032, 736);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope receives the resolved modifier and view model, so a restart reuses
            // this instance rather than looking one up again.
            endRestartGroup.updateScope(new SwitchContent(modifier2, viewModel, changed, 1));
        }
    }
}
