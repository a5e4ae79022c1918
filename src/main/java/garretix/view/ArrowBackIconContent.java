package garretix.view;

import java.util.ArrayList;

import androidx.compose.ui.Modifier;
import app.theme3.Spacing;
import app.theme3.SpacingTokens;

// Back arrow icon, built once and cached.
public final class ArrowBackIconContent implements Yw.p_2 {
    public static final ArrowBackIconContent INSTANCE = new ArrowBackIconContent();

    @Override
    public Object invoke(Object composerObj, Object idObj) {
        e0.j_2 composer = (e0.j_2) composerObj;
        int identity = ((Number) idObj).intValue();
        // Skips when no input changed and the composer allows skipping.
        if ((identity & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            if (e0.o_2.h()) {
                e0.o_2.l(552619602, identity, -1,
                        "com.lanvora.content.features.garretix.view.ComposableSingletons$GarretixComponentsKt.lambda$552619602.<anonymous> (GarretixComponents.kt:103)");
            }
            D0.d_2 icon = W.a_2.a;
            // The vector is built once and then stored in a shared static field, so later
            // compositions reuse the same instance.
            if (icon == null) {
                // A 24 by 24 auto-mirrored vector, so it flips in right-to-left layouts.
                D0.d_2.a_2 vecBuilder = new D0.d_2.a_2("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int tintMask = D0.n_2.a;
                y0.i0_2 mirrorSolidColor = new y0.i0_2(y0.y_2.b);
                D0.e_2 pathB = new D0.e_2();

                // Path coordinates trace the back arrow shape; changing them alters the drawn
                // icon.
                pathB.e(20.0f, 11.0f);
                pathB.b(7.83f);
                pathB.d(5.59f, -5.59f);
                pathB.c(12.0f, 4.0f);
                pathB.d(-8.0f, 8.0f);
                pathB.d(8.0f, 8.0f);
                pathB.d(1.41f, -1.41f);
                pathB.c(7.83f, 13.0f);
                pathB.b(20.0f);
                ArrayList<D0.g_2> pathNodes = pathB.a;
                pathNodes.add(new D0.g_2.r_2(-2.0f));
                pathB.a();
                // The path is filled with a solid brush at full alpha before the vector is
                // finished.
                D0.d_2.a_2.d(vecBuilder, pathNodes, 0, mirrorSolidColor, 1.0f, 2, 1.0f);
                icon = vecBuilder.e();
                W.a_2.a = icon;
            }

            String description = V0.g_2.a(2132017363,
                    composer, 0);
            Modifier.Companion mc = Modifier.Companion;
            if (e0.o_2.h()) {
                e0.o_2.l(1147736220, 0, -1,
                        "com.lanvora.lib.designsystem.theme.AppTheme.<get-spacing> (AppTheme.kt:53)");
            }
            // Reads spacing from the composition local directly, wrapped in its own trace section.
            Spacing spacing = (Spacing) composer.q(SpacingTokens.localSpacing);
            if (e0.o_2.h()) {
                e0.o_2.k();
            }
            // A tint of 0 leaves the choice of color to the icon call.
            a0.t0_2.b(icon, description,
                    androidx.compose.foundation.layout.i_2.l(mc, spacing.extraMediumSpacing),
                    0L, composer, 0, 8);
            if (e0.o_2.h()) {
                e0.o_2.k();
            }
        }
        return Iw.G_2.a;
    }
}
