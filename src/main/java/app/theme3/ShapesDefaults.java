/*
 * Defines the theme's corner shapes at class load and publishes defaultShapes through a static
 * composition local. The four percent-based RoundedCornerShape fields are built separately from
 * defaultShapes, which uses the fixed radii in ShapeDimens. RoundedRightDiagonalShape builds a
 * shape from a given corner size inside its own replaceable group.
 */
package app.theme3;

import androidx.compose.material3.Shapes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShapesDefaults {
    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape extraSmallShape;
    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape largeShape;
    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape mediumShape;
    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape smallShape;
    @NotNull
    public static final Shapes defaultShapes;
    @NotNull
    public static final StaticProvidableCompositionLocal<Shapes> shapesProvider;

    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape RoundedRightDiagonalShape(float cornerSize, @Nullable Composer composer) {
        // startReplaceGroup and endReplaceGroup must stay balanced; the body has no early return,
        // so every start reaches its end.
        composer.startReplaceGroup(-1390334056);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1390334056, 6, -1, "com.lanvora.lib.designsystem.theme.RoundedRightDiagonalShape (Shapes.kt:36)");
        }

        // The second and fourth corner arguments get cornerSize, and the first and third get 0.
        androidx.compose.foundation.shape.RoundedCornerShape shape = ThemeBridge.roundedCornerShape(0f, cornerSize, 0f, cornerSize);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceGroup();
        return shape;
    }

    static {
        // The Int overload of RoundedCornerShape takes a percent of the shape's shorter side, so
        // 16 on a 50 dp tall button gives 8 dp corners.
        smallShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(16);
        extraSmallShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(12);
        // The extra-small and extra-large slots keep their defaults; radii are in dp.
        defaultShapes = ThemeBridge.shapes(ThemeBridge.roundedCornerShape(ShapeDimens.smallRadius), ThemeBridge.roundedCornerShape(ShapeDimens.mediumRadius), ThemeBridge.roundedCornerShape(ShapeDimens.largeRadius));
        mediumShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(14);
        // Here 25 is a percent, unlike the 25 dp largeRadius used in defaultShapes, so the two
        // large shapes round differently.
        largeShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(25);
        // Assigned after defaultShapes; the factory reads that field only when it is invoked.
        shapesProvider = new StaticProvidableCompositionLocal<>(new ShapesProvider());
    }
}
