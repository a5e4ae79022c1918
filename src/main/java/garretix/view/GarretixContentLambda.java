/*
 * Captures the arguments of a publisherChip call (click action, modifier, content lambda and
 * changed mask) and replays that call with whichever Composer invokes it. It keeps and uses the
 * mask given to its constructor rather than a fixed one.
 */
package garretix.view;

import androidx.compose.ui.Modifier;

public final class GarretixContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $changed;
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final Modifier $garretixModifier;

    public GarretixContentLambda(kotlin.jvm.functions.Function0 function0, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
        this.$onClick = function0;
        this.$garretixModifier = modifier;
        this.$content = composableLambda;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        kotlin.jvm.functions.Function0 function0 = this.$onClick;
        Modifier modifier = this.$garretixModifier;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = this.$content;
        // Bit 0 is ORed into the stored mask before updateChangedFlags, which Compose reads as
        // forcing this call to recompose rather than skip.
        GarretixComponents.publisherChip(function0, modifier, composableLambda, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
