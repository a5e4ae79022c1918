/*
 * Captures a label, a click action and a modifier and, when invoked with a Composer, passes them
 * in that order to GarretixComponents.publisherExpandChip, then returns Unit so it can serve as a
 * recomposition entry.
 */
package garretix.view;

import androidx.compose.ui.Modifier;

public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onClick;
    public final Modifier $publisherModifier;
    public final String $showText;

    public TextLambda(String str, kotlin.jvm.functions.Function0 function0, Modifier modifier, int i) {
        this.$showText = str;
        this.$onClick = function0;
        this.$publisherModifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.$showText;
        kotlin.jvm.functions.Function0 function0 = this.$onClick;
        Modifier modifier = this.$publisherModifier;
        // The changed mask is fixed here; the value given to the constructor is not used.
        GarretixComponents.publisherExpandChip(str, function0, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
