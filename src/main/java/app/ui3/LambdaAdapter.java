/*
 * Adapts one of two composable render calls to Function2. The constructor fixes id plus two
 * captured objects, and invoke casts its first argument to Composer and dispatches on id. The
 * captured objects are typed per branch, so callers must pair each id with matching object types.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.markers.StorytellerVideoConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import garretix.view.GarretixComponents;

/**
 * Composable lambda shared by two call sites; {@code id} selects which body runs.
 */
public final class LambdaAdapter implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;

    /**
     * The int in the second position is not stored; only id, first and second affect invoke.
     */
    public LambdaAdapter(Object first, int unused, int id, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = this.id;
        // p2 is ignored in both branches.
        Composer composer = (Composer) p1;
        // Id 0 expects first to be a VerticalVideoProviderImpl and second a
        // StorytellerVideoConfig. Any other id expects first to be a String and second a Modifier,
        // and a mismatch fails with ClassCastException.
        switch (id) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                    StorytellerVideoConfig config = (StorytellerVideoConfig) this.second;
                    ((VerticalVideoProviderImpl) this.first).render(config, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    String text = (String) this.first;
                    GarretixComponents.render(changed, (Modifier) this.second, composer, text);
                    return Unit.INSTANCE;
                }
        }
    }
}
