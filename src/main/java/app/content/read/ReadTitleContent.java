/*
 * Composable body that draws ReadComponentsKt.FeedCategoryErrorItem from a title, a subtitle and a
 * modifier each time the composer invokes it.
 */
package app.content.read;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ReadTitleContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;

    public ReadTitleContent(String str, String str2, Modifier modifier2, int changed) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    private Unit invoke(Composer $composer, int $changed) {
        // Both the changed constructor argument and the caller's changed value are ignored; the
        // flags passed on always come from a fixed 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ReadComponentsKt.FeedCategoryErrorItem(this.title, this.subtitle, this.modifier, $composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
