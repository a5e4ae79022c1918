package storyteller.ui.grid;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import e0.j_2;
import e0.o_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StorytellerGridStateKt {
    @NotNull
    public static final GridScrollState rememberStorytellerGridState(@Nullable String str, @Nullable j_2 composer, int i) {
        composer.v(-535278809);
        // Bit 0 of i marks str as omitted, so it defaults to null.
        if ((i & 1) != 0) {
            str = null;
        }
        LazyGridState gridState = androidx.compose.foundation.lazy.grid.a_2.a(composer);
        if (o_2.h()) {
            o_2.l(-535278809, 0, -1, "com.torsano.ui.compose.components.lists.grid.rememberStorytellerGridState (StorytellerGridState.kt:100)");
        }
        // A different str discards the remembered GridScrollState and builds a new one around the
        // current gridState.
        boolean changed = composer.J(str);
        Object remembered = composer.w();
        if (changed || remembered == j_2.a_2.a) {
            remembered = new GridScrollState(gridState);
            composer.o(remembered);
        }
        GridScrollState gridScrollState = (GridScrollState) remembered;
        if (o_2.h()) {
            o_2.k();
        }
        composer.I();
        return gridScrollState;
    }
}
