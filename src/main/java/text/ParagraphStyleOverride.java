package text;

import N0.u_2;

import P0.i0_2;

import a1.I_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParagraphStyleOverride {
    public final @org.jetbrains.annotations.Nullable
    u_2 textStyle;
    public final @org.jetbrains.annotations.Nullable
    I_2 spanStyle;

    public ParagraphStyleOverride(
            @org.jetbrains.annotations.Nullable u_2 textStyle,
            @org.jetbrains.annotations.Nullable I_2 spanStyle) {
        this.textStyle = textStyle;
        this.spanStyle = spanStyle;
    }

    public static @NotNull
    final ParagraphStyleOverride EMPTY =
            new ParagraphStyleOverride(null, null);

    public static ParagraphStyleOverride copy(
            ParagraphStyleOverride parent,
            i0_2 textStyle,
            I_2 spanStyle,
            int flags
    ) {
        u_2 style = textStyle;
        // Bit 0 of flags keeps the parent's textStyle and bit 1 keeps its spanStyle, ignoring the
        // passed values. For example, flags 3 copies both and flags 0 uses only the arguments.
        if ((flags & 1) != 0) {
            style = parent.textStyle;
        }
        if ((flags & 2) != 0) {
            spanStyle = parent.spanStyle;
        }
        return new ParagraphStyleOverride(style, spanStyle);
    }
}
