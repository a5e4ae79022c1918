/*
 * Replays SelectEntryPointsButton as a Function2 with the stored label, enabled flag, click
 * callback and modifier, so the button can be drawn again from a later call.
 */
package app.entrypoints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelledButtonComposable implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;

    public LabelledButtonComposable(String label, boolean enabled, Function0 onClick, Modifier modifier, int i) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask always comes from updateChangedFlags(1), whatever int the caller passes.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        EntryPointsScreenKt.SelectEntryPointsButton(this.label, this.enabled, this.onClick, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
