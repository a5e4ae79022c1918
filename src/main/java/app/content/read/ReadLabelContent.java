/*
 * Composable body that renders ReadComponentsKt.FeedCategoryEmptyItem from a label, a value and a
 * modifier when the composer calls it.
 */
package app.content.read;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ReadLabelContent implements Function2 {
    public final String label;
    public final String value;
    public final Modifier modifier;

    public ReadLabelContent(String str, String str2, Modifier modifier2, int changed) {
        this.label = str;
        this.value = str2;
        this.modifier = modifier2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    private Unit invoke(Composer $composer, int $changed) {
        // The caller's changed value is ignored. The flags come from the fixed constant 385,
        // unlike the sibling wrappers here that start from 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        ReadComponentsKt.FeedCategoryEmptyItem(this.label, this.value, this.modifier, $composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
