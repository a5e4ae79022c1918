package app.theme3;

import e0.r1_2;

import org.jetbrains.annotations.NotNull;

public final class BordersDefaults {
    @NotNull
    public static final Borders defaultBorders;
    @NotNull
    public static final r1_2 bordersProvider;

    static {
        // 1-wide white border at 10% alpha.
        defaultBorders = new Borders(new Border(y0.y_2.b(BaseColorKt.white, 0.1f), 1f));
        bordersProvider = new r1_2<>(new BordersProvider(0));
    }
}
