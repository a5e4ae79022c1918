/*
 * Renders the back arrow icon as a composable lambda, with one shared instance. On each call it
 * either skips its group when Compose allows it, or draws the icon. Drawing first asks the
 * material icons library for the outlined auto-mirrored arrow vector. If that lookup returns null,
 * it builds an equivalent 24 by 24 path instead. It then looks up a string resource for the
 * content description, reads the themed spacing and draws the icon at the extra-medium spacing
 * size. Each trace start is paired with an end behind the same isTraceInProgress check.
 */
package garretix.view;

import java.util.ArrayList;

import androidx.compose.ui.Modifier;
import app.theme3.Spacing;
import app.theme3.SpacingTokens;

// Back arrow icon, built once and cached.
public final class ArrowBackIconContent implements kotlin.jvm.functions.Function2 {
    /**
     * The class has no fields, so one instance serves every caller; GarretixComposables wraps this
     * instance under the same key it uses for tracing.
     */
    public static final ArrowBackIconContent INSTANCE = new ArrowBackIconContent();

    @Override
    public Object invoke(Object composerObj, Object idObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The second argument carries the Compose changed flags as a boxed number; only its low
        // two bits are tested below.
        int identity = ((Number) idObj).intValue();
        // The group is skipped, leaving what was drawn before, only when the low two bits equal 2
        // and the composer allows skipping. For example, flags 6 give 6 & 3 = 2 and may skip,
        // while flags 3 give 3 and always draw.
        if ((identity & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(552619602, identity, -1,
                        "com.lanvora.content.features.garretix.view.ComposableSingletons$GarretixComponentsKt.lambda$552619602.<anonymous> (GarretixComponents.kt:103)");
            }
            // The library vector is tried first; the hand-built path below runs only when this
            // returns null.
            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.automirrored.outlined.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
            if (icon == null) {
                // The viewport and default size are both 24 by 24; the trailing true is passed to
                // the bridge unchanged.
                androidx.compose.ui.graphics.vector.ImageVector.Builder vecBuilder = ArrowBackIconBridge.imageVectorBuilder("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, true);
                // The fill is opaque black given as an ARGB value.
                androidx.compose.ui.graphics.SolidColor mirrorSolidColor = ArrowBackIconBridge.solidColor(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L));
                androidx.compose.ui.graphics.vector.PathBuilder pathB = new androidx.compose.ui.graphics.vector.PathBuilder();

                // Trace of the outline: start (20, 11), left to (7.83, 11), up to (13.42, 5.41),
                // to (12, 4), down-left to the tip (4, 12), down-right to (12, 20), to (13.41,
                // 18.59), back to (7.83, 13), then right to (20, 13).
                pathB.moveTo(20.0f, 11.0f);
                pathB.horizontalLineTo(7.83f);
                pathB.lineToRelative(5.59f, -5.59f);
                pathB.lineTo(12.0f, 4.0f);
                pathB.lineToRelative(-8.0f, 8.0f);
                pathB.lineToRelative(8.0f, 8.0f);
                pathB.lineToRelative(1.41f, -1.41f);
                pathB.lineTo(7.83f, 13.0f);
                pathB.horizontalLineTo(20.0f);
                java.util.List<androidx.compose.ui.graphics.vector.PathNode> pathNodes = pathB.getNodes();
                // The final edge, up 2 units from (20, 13) back to the start at (20, 11), is
                // appended straight onto the node list; this same list object is the one handed to
                // addPath.
                pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(-2.0f));
                pathB.close();
                // This call comes after close so that the node list it receives already holds the
                // closing node.
                ArrowBackIconBridge.addPath(vecBuilder, pathNodes, 0, mirrorSolidColor, 1.0f, 2, 1.0f);
                icon = vecBuilder.build();
            }

            // The content description is looked up from a string resource through the composer on
            // every run that is not skipped.
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132017363,
                    composer, 0);
            Modifier.Companion mc = Modifier.Companion;
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1147736220, 0, -1,
                        "com.lanvora.lib.designsystem.theme.AppTheme.<get-spacing> (AppTheme.kt:53)");
            }
            // Reads spacing from the nearest provider of SpacingTokens.localSpacing; only
            // extraMediumSpacing is used, as the icon's size.
            Spacing spacing = (Spacing) composer.consume(SpacingTokens.localSpacing);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            // The icon is drawn with 0L for the color argument; 0 and 8 are passed as the trailing
            // values unchanged.
            app.theme3.ThemeBridge.icon(icon, description,
                    ArrowBackIconBridge.size(mc, spacing.extraMediumSpacing),
                    0L, composer, 0, 8);
            // Closes the outer trace that was opened at the start of this branch.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
