package androidx.compose.foundation;

import B.J_2;
import B.N0_2;
import B.Z_2;
import B.y0_2;

import D.B0_2;
import D.H_2;
import D.g0_2;

import F.l_2;

import M.q_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class g_2 {
    @NotNull
    public static final androidx.compose.ui.Modifier a(@NotNull androidx.compose.ui.Modifier modifier, @NotNull B0_2 scrollState, @NotNull g0_2 orientation, boolean enabled, @Nullable H_2 flingBehavior, @Nullable l_2 interactionSource, boolean reverseDirection, @Nullable y0_2 overscrollEffect, @Nullable q_2 bringIntoViewSpec) {
        // static read whose value is not used
        float ignored = J_2.a;
        g0_2 vertical = g0_2.Vertical;
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion.a;
        // Only Vertical selects N0_2.a, and every other orientation gets Z_2.a. This is applied
        // before the scrolling container.
        return modifier.then(orientation == vertical ? v0.g_2.a(companion, N0_2.a) : v0.g_2.a(companion, Z_2.a)).then(new ScrollingContainerElement(overscrollEffect, flingBehavior, orientation, scrollState, interactionSource, bringIntoViewSpec, enabled, reverseDirection));
    }
}
