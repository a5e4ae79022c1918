package app.theme3;

import a0.c2_2;

import e0.j_2;
import e0.o_2;
import e0.r1_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShapesDefaults {
    @NotNull
    public static final P.f_2 extraSmallShape;
    @NotNull
    public static final P.f_2 largeShape;
    @NotNull
    public static final P.f_2 mediumShape;
    @NotNull
    public static final P.f_2 smallShape;
    @NotNull
    public static final c2_2 defaultShapes;
    @NotNull
    public static final r1_2 shapesProvider;

    @NotNull
    public static final P.f_2 RoundedRightDiagonalShape(float cornerSize, @Nullable j_2 composer) {
        // Group start must be matched by the end call before returning.
        composer.K(-1390334056);
        if(o_2.h()) {
            o_2.l(-1390334056, 6, -1, "com.lanvora.lib.designsystem.theme.RoundedRightDiagonalShape (Shapes.kt:36)");
        }

        P.f_2 shape = P.g_2.b(0f, cornerSize, 0.0f, cornerSize, 5);
        if(o_2.h()) {
            o_2.k();
        }

        composer.E();
        return shape;
    }

    static {
        smallShape = P.g_2.a(16);
        extraSmallShape = P.g_2.a(12);
        // Mask 17 leaves the first and fifth shape slots at their defaults.
        defaultShapes = new c2_2(P.g_2.a(ShapeDimens.smallRadius), P.g_2.a(ShapeDimens.mediumRadius), P.g_2.a(ShapeDimens.largeRadius), 17);
        mediumShape = P.g_2.a(14);
        largeShape = P.g_2.a(25);
        shapesProvider = new r1_2<>(new ShapesProvider());
    }
}
