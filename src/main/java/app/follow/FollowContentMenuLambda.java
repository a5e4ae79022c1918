/*
 * Composable body, called with a Composer and change flags, that draws an icon tinted from the app
 * color scheme and then hosts the follow menu items under a MaterialTheme whose medium shape is
 * rounded by an app spacing value. The icon vector comes from the Material icons accessor; when
 * that yields null, the vector is assembled here with a fixed fill. Colors, shapes and spacing are
 * each read from composition locals. The captured view model, strings, state holder and context
 * are passed unchanged to FollowContentMenuItemsLambda.
 */
package app.follow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.theme3.AppSpacing;
import app.theme3.AppSpacingKt;
import app.theme3.BaseColorKt;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import app.theme3.ThemeBridge;
import androidx.compose.material3.MaterialThemeKt;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;

public final class FollowContentMenuLambda implements Function2 {

    public final FollowContentViewModel state;
    public final String subtitle;
    public final String profileUrl;
    public final String title;
    public final MutableState dispatcher;
    public final Context context;
    public final String userName;

    public FollowContentMenuLambda(FollowContentViewModel state, String title, MutableState dispatcher, Context context, String userName, String subtitle, String profileUrl) {
        super();
        this.state = state;
        this.title = title;
        this.dispatcher = dispatcher;
        this.context = context;
        this.userName = userName;
        this.subtitle = subtitle;
        this.profileUrl = profileUrl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int changed = ((Number)p2).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. For example, changed=2 with skipping on jumps to the group end, while
        // changed=0, 1 or 3 always runs the body.
        if((changed & 3) == 2 && (composer.getSkipping())) {
            composer.skipToGroupEnd();
        }
        else {
            if(ComposerKt.isTraceInProgress()) {
                // This start is closed by the traceEventEnd after the MaterialTheme call, so each
                // nested start below must be ended by its own traceEventEnd first.
                ComposerKt.traceEventStart(1532698283, changed, -1, "com.lanvora.lib.ui.follow.FollowContentView.<anonymous>.<anonymous> (FollowContentView.kt:115)");
            }

            // The "more" icon vector is built once and cached
            androidx.compose.ui.graphics.vector.ImageVector moreIcon = androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            // The vector is built on the first call only and stored in the icon's cache field (MoreVertKt); later calls reuse
            // it, so edits to the path show only after the cache is cleared.
            if(moreIcon == null) {
                // Fallback vector with a 24 by 24 default size and viewport, named after the icon.
                androidx.compose.ui.graphics.vector.ImageVector.Builder iconBuilder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.a;
                long black = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
                // Every path in this vector is filled with this opaque black brush.
                SolidColor fill = new SolidColor(black);
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                path.e(12.0f, 8.0f);
                // The RelativeCurveTo nodes go straight into this list, the same one later handed
                // to ImageVector.Builder.d together with the fill.
                ArrayList<androidx.compose.ui.graphics.vector.PathNode> nodes = path.a;
                // Three blocks follow with the same layout: a start point, one curve added
                // directly, three f calls and a final a() call. Only the start points and the
                // first block's curve differ.
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f));
                path.f(-0.9f, -2.0f, -2.0f, -2.0f);
                path.f(-2.0f, 0.9f, -2.0f, 2.0f);
                path.f(0.9f, 2.0f, 2.0f, 2.0f);
                path.a();
                path.e(12.0f, 10.0f);
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f));
                path.f(0.9f, 2.0f, 2.0f, 2.0f);
                path.f(2.0f, -0.9f, 2.0f, -2.0f);
                path.f(-0.9f, -2.0f, -2.0f, -2.0f);
                path.a();
                path.e(12.0f, 16.0f);
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f));
                path.f(0.9f, 2.0f, 2.0f, 2.0f);
                path.f(2.0f, -0.9f, 2.0f, -2.0f);
                path.f(-0.9f, -2.0f, -2.0f, -2.0f);
                path.a();
                androidx.compose.ui.graphics.vector.ImageVector.Builder.d(iconBuilder, nodes, 0, fill, 1f, 2, 1f);
                moreIcon = iconBuilder.e();
            }

            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
            }

            // Colors come from the app's own composition local rather than MaterialTheme, so the
            // tint follows whatever scheme the app provides.
            ColorScheme colors = (ColorScheme)composer.consume(BaseColorKt.LocalAppColors);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            long iconTint = colors.s;
            // The content description is a string resource resolved through the composer, and the
            // tint is the scheme's s value; the trailing arguments are passed as they stand.
            ThemeBridge.icon(moreIcon, androidx.compose.ui.res.StringResources_androidKt.stringResource(2132017394, composer, 0), null, iconTint, composer, 0, 4);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(419509830, 0, -1, "androidx.compose.material3.MaterialTheme.<get-shapes> (MaterialTheme.kt:99)");
            }

            Shapes shapes = (Shapes)composer.consume(ShapesKt.getLocalShapes());
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1147736220, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-spacing> (AppTheme.kt:53)");
            }

            AppSpacing spacing = (AppSpacing)composer.consume(AppSpacingKt.LocalAppSpacing);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            // The corner radius of the new medium slot comes from app spacing, so changing
            // extraMediumSpacing changes anything inside that reads the medium shape.
            androidx.compose.foundation.shape.RoundedCornerShape mediumShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(spacing.extraMediumSpacing);
            androidx.compose.foundation.shape.CornerBasedShape extraSmall = shapes.a;
            androidx.compose.foundation.shape.CornerBasedShape large = shapes.d;
            androidx.compose.foundation.shape.CornerBasedShape extraLarge = shapes.e;
            androidx.compose.foundation.shape.CornerBasedShape small = shapes.b;
            // Material Shapes takes extra small, small, medium, large and extra large in that
            // order. The theme values a, b, d and e pass through, and only the medium slot is
            // replaced.
            Shapes menuShapes = new Shapes(extraSmall, small, mediumShape, large, extraLarge);

            // Fields are copied to locals before the inner lambda is built, and it receives them
            // in the same order this class received them.
            FollowContentViewModel state = this.state;
            String subtitle = this.subtitle;
            String profileUrl = this.profileUrl;
            String title = this.title;
            MutableState dispatcher = this.dispatcher;
            Context context = this.context;
            String userName = this.userName;
            // rememberComposableLambda keeps one lambda instance under this key across
            // recompositions, so the menu items content is not recreated as a new object each
            // time.
            MaterialThemeKt.MaterialTheme(null, menuShapes, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-914033793, true, new FollowContentMenuItemsLambda(state, title, dispatcher, context, userName, subtitle, profileUrl), composer, 54), composer, 3072, 5);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Unit is returned whether or not the body was skipped.
        return Unit.INSTANCE;
    }

}
