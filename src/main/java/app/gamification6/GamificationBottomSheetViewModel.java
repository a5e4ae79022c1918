package app.gamification6;

import androidx.lifecycle.g0_2;

import org.jetbrains.annotations.NotNull;

/**
 * The container starts from DEFAULT, with the image not loaded, and exposes it as this view
 * model's state.
 */
public final class GamificationBottomSheetViewModel extends g0_2 implements vy.b_2<GamificationBottomViewState, Object> {
    @NotNull
    public final yy.l_2 container = By.b_2.a(this, GamificationBottomViewState.DEFAULT, new ContainerInitializer(2, null), 2);

    @NotNull
    @Override
    public final vy.a_2<GamificationBottomViewState, Object> getContainer() {
        return container;
    }
}
