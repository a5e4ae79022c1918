/*
 * Hilt-injected ViewModel hosting an Orbit container with GamificationBottomViewState as its
 * state, starting from DEFAULT, where no image is loaded. The container keeps Orbit's default
 * settings and runs ContainerInitializer on start, which completes without changing state. intent
 * and subIntent forward to Orbit's default implementations, so state changes go through this
 * container.
 */
package app.gamification6;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class GamificationBottomSheetViewModel extends ViewModel implements org.orbitmvi.orbit.OrbitContainerHost<GamificationBottomViewState, GamificationBottomViewState, Object> {
    @NotNull
    public final org.orbitmvi.orbit.OrbitContainer container = org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt.container(this, GamificationBottomViewState.DEFAULT, settings -> kotlin.Unit.INSTANCE, new ContainerInitializer(2, null));

    @NotNull
    @Override
    public final org.orbitmvi.orbit.OrbitContainer<GamificationBottomViewState, GamificationBottomViewState, Object> getContainer() {
        return container;
    }

    @Inject
    public GamificationBottomSheetViewModel() {
    }

    @NotNull
    @Override
    public kotlinx.coroutines.Job intent(boolean registerIdling, @NotNull kotlin.jvm.functions.Function2 transformer) {
        return org.orbitmvi.orbit.OrbitContainerHost.DefaultImpls.intent(this, registerIdling, transformer);
    }

    @Override
    public Object subIntent(@NotNull kotlin.jvm.functions.Function2 transformer, @NotNull kotlin.coroutines.Continuation continuation) {
        return org.orbitmvi.orbit.OrbitContainerHost.DefaultImpls.subIntent(this, transformer, continuation);
    }
}
