/*
 * Restart lambda for a modular header. It stores an enabled flag, a label, a click callback, a
 * modifier and a default mask. When invoked with a Composer, it re-calls
 * TaboolaModularComponents.modularHeader with them.
 */
package ad.taboola.view;

import ad.components.AdComposableSingletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaboolaSwitchLambda implements Function2 {
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int defaultFlags;

    /**
     * changedFlags is accepted but not stored; only defaultFlags is kept for re-calls.
     */
    public TaboolaSwitchLambda(boolean enabled, String label, Function0 onClick, Modifier modifier, int changedFlags, int defaultFlags) {
        ComposableLambda adProviderLambda = AdComposableSingletons.adProviderLambda;

        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The changed flags are rebuilt from the constant 1 rather than from the original call, so
        // every re-call passes the same value.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposableLambda adProviderLambda = AdComposableSingletons.adProviderLambda;

        // The Composer and flags follow the four stored values, with the stored default mask last.
        TaboolaModularComponents.modularHeader(enabled, label, onClick, modifier, (Composer) obj, $changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
