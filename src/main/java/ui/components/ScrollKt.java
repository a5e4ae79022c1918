package ui.components;

import androidx.compose.foundation.ScrollingLayoutElement;

import e0.Composer;
import e0.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import Yw.Function0;

public final class ScrollKt {
    /**
     * Returns scroll state that is kept across recompositions and restored through the saver.
     */
    @NotNull
    public static final ActionsState rememberScrollState(@Nullable Composer composer) {
        // The guarded calls at the start and the end form a pair; keep them matched if an early
        // return is added.
        if (ComposerKt.h()) {
            ComposerKt.l(-1464256199, 0, -1, "androidx.compose.foundation.rememberScrollState (Scroll.kt:68)");
        }
        Object[] inputs = new Object[0];
        n0.p_2 saver = ActionsState.saver;
        boolean changed = composer.c(0);
        Object initial = composer.w();
        // A new initial-state factory is stored only when none is remembered yet or a change is
        // reported.
        if (changed || initial == Composer.Companion.a) {
            initial = new InsetsProvider(0);
            composer.o(initial);
        }
        ActionsState actionsState = (ActionsState) n0.c_2.b(inputs, saver, null, (Function0) initial, composer, 0, 4);
        if (ComposerKt.h()) {
            ComposerKt.k();
        }
        return actionsState;
    }

    public static androidx.compose.ui.e_2 verticalScroll(androidx.compose.ui.e_2 modifier, ActionsState actionsState) {
        // Gesture handling comes before the scrolling layout, and both use the same state and
        // interaction source.
        return androidx.compose.foundation.g_2.a(modifier, actionsState, D.g0_2.Vertical, true, null, actionsState.interactionSource, true, null, null).s(new ScrollingLayoutElement(actionsState));
    }
}
