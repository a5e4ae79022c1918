package app.gamification6;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * The container starts from DEFAULT, with the image not loaded, and exposes it as this view
 * model's state.
 */
public final class GamificationBottomSheetViewModel extends ViewModel implements org.orbitmvi.orbit.ContainerHost<GamificationBottomViewState, Object> {
    @NotNull
    public final org.orbitmvi.orbit.Container container = org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt.container(this, GamificationBottomViewState.DEFAULT, settings -> kotlin.Unit.INSTANCE, new ContainerInitializer(2, null));

    @NotNull
    @Override
    public final org.orbitmvi.orbit.Container<GamificationBottomViewState, Object> getContainer() {
        return container;
    }
}
