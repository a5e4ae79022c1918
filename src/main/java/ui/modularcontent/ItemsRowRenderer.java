/*
 * Composable callback that redraws ContentGroupContainer with the captured modifier, item list and
 * composable content, then returns Unit.
 */
package ui.modularcontent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ItemsRowRenderer implements Function2 {

    public final Modifier modifier;
    /**
     * A plain java.util.List, unlike the ImmutableList the section renderers hold.
     */
    public final List items;
    /**
     * Composable content lambda given to the container as is.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaults;


    public ItemsRowRenderer(final Modifier modifier, final List items, final androidx.compose.runtime.internal.ComposableLambda content,
            final int changed, final int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // changed gets bit 0 set and is then normalized; 8 goes in as 9.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        // Unlike in the other renderers, defaults is forwarded here without going through
        // RecomposeScopeImplKt.updateChangedFlags.
        int n2 = defaults;
        // The Composer follows the three captured values, then come the change mask and the
        // defaults mask.
        ContentGroupContainerKt.ContentGroupContainer(modifier, items, content, composer, n, n2);
        return Unit.INSTANCE;
    }
}
