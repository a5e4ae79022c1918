/*
 * Immutable holder of optional layout coordinates and an optional text layout result. copy builds
 * a new holder, taking each field either from a parent or from the arguments, as chosen by a bit
 * mask.
 */
package text;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.node.NodeCoordinator;

import androidx.compose.ui.text.TextLayoutResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParagraphStyleOverride {
    public final @org.jetbrains.annotations.Nullable
    LayoutCoordinates textStyle;
    public final @org.jetbrains.annotations.Nullable
    TextLayoutResult spanStyle;

    public ParagraphStyleOverride(
            @org.jetbrains.annotations.Nullable LayoutCoordinates textStyle,
            @org.jetbrains.annotations.Nullable TextLayoutResult spanStyle) {
        this.textStyle = textStyle;
        this.spanStyle = spanStyle;
    }

    /**
     * Shared instance with both fields null.
     */
    public static @NotNull
    final ParagraphStyleOverride EMPTY =
            new ParagraphStyleOverride(null, null);

    public static ParagraphStyleOverride copy(
            ParagraphStyleOverride parent,
            NodeCoordinator textStyle,
            TextLayoutResult spanStyle,
            int flags
    ) {
        LayoutCoordinates style = textStyle;
        // Bit 1 keeps the parent's coordinates and bit 2 keeps its layout result. For example,
        // flags 3 copies both from the parent, flags 0 uses both arguments, and parent is read
        // only when a bit is set.
        if ((flags & 1) != 0) {
            style = parent.textStyle;
        }
        if ((flags & 2) != 0) {
            spanStyle = parent.spanStyle;
        }
        return new ParagraphStyleOverride(style, spanStyle);
    }
}
