/*
 * Builds a scrollable container modifier in two layers: an orientation-dependent clip shape, then
 * a ScrollableAreaElement. That element carries the state, orientation, enabled flag, reversal,
 * fling behaviour, interaction source, bring-into-view spec and overscroll effect. Every argument
 * is handed on unchanged, and the only decision made here is which clip shape to use.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.ClipScrollableContainerKt;
import androidx.compose.foundation.VerticalScrollableClipShape;
import androidx.compose.foundation.HorizontalScrollableClipShape;
import androidx.compose.foundation.OverscrollEffect;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class g_2 {
    /**
     * The clip is built on a fresh Companion and then chained, so it follows whatever the caller's
     * modifier already holds. The element's eighth constructor argument is fixed to false. Also,
     * reverseDirection is passed ahead of flingBehavior and interactionSource, unlike this
     * method's parameter order.
     */
    @NotNull
    public static final androidx.compose.ui.Modifier a(@NotNull androidx.compose.ui.Modifier modifier, @NotNull ScrollableState scrollState, @NotNull Orientation orientation, boolean enabled, @Nullable FlingBehavior flingBehavior, @Nullable MutableInteractionSource interactionSource, boolean reverseDirection, @Nullable OverscrollEffect overscrollEffect, @Nullable BringIntoViewSpec bringIntoViewSpec) {
        // static read whose value is not used
        float ignored = ClipScrollableContainerKt.getMaxSupportedElevation();
        Orientation vertical = Orientation.Vertical;
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // Only Vertical selects VerticalScrollableClipShape, and every other orientation gets HorizontalScrollableClipShape. This is applied
        // before the scrolling container.
        return modifier.then(orientation == vertical ? androidx.compose.ui.draw.ClipKt.clip(companion, VerticalScrollableClipShape.INSTANCE) : androidx.compose.ui.draw.ClipKt.clip(companion, HorizontalScrollableClipShape.INSTANCE)).then(new ScrollableAreaElement(scrollState, orientation, enabled, reverseDirection, flingBehavior, interactionSource, bringIntoViewSpec, false, overscrollEffect));
    }
}
