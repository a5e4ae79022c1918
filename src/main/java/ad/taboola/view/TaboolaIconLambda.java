/*
 * Restart lambda for a clickable overlay. It stores a painter-supplying callback, a modifier and
 * both flag masks. When invoked with a Composer, it calls
 * TaboolaModularComponents.clickableOverlay again with them.
 */
package ad.taboola.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaboolaIconLambda implements Function2 {
    public final Function0 iconPainter;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public TaboolaIconLambda(Function0 iconPainter, Modifier modifier, int changedFlags, int defaultFlags) {
        this.iconPainter = iconPainter;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        // Only the changed flags are adjusted, with bit 0 set. defaultFlags is forwarded exactly
        // as stored, so parameters defaulted on the first call stay defaulted.
        TaboolaModularComponents.clickableOverlay(iconPainter, modifier, (Composer) obj, $changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
