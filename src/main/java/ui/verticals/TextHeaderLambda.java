package ui.verticals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Restart block that redraws the vertical header (text in a GradientBox) with the captured
 * modifier.
 */
public final class TextHeaderLambda implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public TextHeaderLambda(int changed, androidx.compose.ui.Modifier modifier, String text) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Captured flags plus bit 1, so verticalHeader treats its arguments as supplied.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VerticalHeaderKt.verticalHeader(changedFlags, this.modifier, (Composer) obj, this.text);
        return Unit.INSTANCE;
    }
}
