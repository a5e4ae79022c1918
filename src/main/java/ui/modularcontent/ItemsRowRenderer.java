package ui.modularcontent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ItemsRowRenderer implements Function2 {

    public final Modifier modifier;
    public final List items;
    public final m0.c_2 content;
    public final int changed;
    public final int defaults;


    public ItemsRowRenderer(final Modifier modifier, final List items, final m0.c_2 content,
            final int changed, final int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        e0.j_2 composer = (e0.j_2) p0;
        ((Integer) p1).intValue();
        // The changed mask is replayed with its low bit set.
        int n = Q9.c_2.c(changed | 1);
        m0.c_2 content = this.content;
        // Unlike in the other renderers, defaults is forwarded here without going through
        // Q9.c_2.c.
        int n2 = defaults;
        ContentGroupContainerKt.ContentGroupContainer(modifier, items, content, composer, n, n2);
        return Unit.INSTANCE;
    }
}
