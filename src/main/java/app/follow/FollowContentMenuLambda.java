package app.follow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.theme3.AppSpacing;
import app.theme3.AppSpacingKt;
import app.theme3.BaseColorKt;

import a0.X_2;
import a0.c2_2;
import a0.d2_2;
import a0.t0_2;
import a0.v0_2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import e0.k0_2;

import java.util.ArrayList;

import y0.i0_2;
import y0.y_2;

/**
 * Draws the overflow icon and a dropdown menu whose items take all the captured follow data.
 */
public final class FollowContentMenuLambda implements Function2 {

    public final FollowContentViewModel state;
    public final String subtitle;
    public final String profileUrl;
    public final String title;
    public final k0_2 dispatcher;
    public final Context context;
    public final String userName;

    public FollowContentMenuLambda(FollowContentViewModel state, String title, k0_2 dispatcher, Context context, String userName, String subtitle, String profileUrl) {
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
        // Skips the whole body when nothing changed and the composer allows skipping.
        if((changed & 3) == 2 && (composer.i())) {
            composer.D();
        }
        else {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1532698283, changed, -1, "com.lanvora.lib.ui.follow.FollowContentView.<anonymous>.<anonymous> (FollowContentView.kt:115)");
            }

            // The "more" icon vector is built once and cached
            D0.d_2 moreIcon = X.a_2.a;
            // The vector is built on the first call only and stored in X.a_2.a; later calls reuse
            // it, so edits to the path show only after the cache is cleared.
            if(moreIcon == null) {
                D0.d_2.a_2 iconBuilder = new D0.d_2.a_2("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = D0.n_2.a;
                long black = y_2.b;
                i0_2 fill = new i0_2(black);
                D0.e_2 path = new D0.e_2();
                // Three dots stacked on a 24x24 viewport, centred at x 12 and y 6, 12 and 18, each
                // of radius 2.
                path.e(12.0f, 8.0f);
                ArrayList<D0.g_2> nodes = path.a;
                nodes.add(new D0.g_2.k_2(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f));
                path.f(-0.9f, -2.0f, -2.0f, -2.0f);
                path.f(-2.0f, 0.9f, -2.0f, 2.0f);
                path.f(0.9f, 2.0f, 2.0f, 2.0f);
                path.a();
                path.e(12.0f, 10.0f);
                nodes.add(new D0.g_2.k_2(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f));
                path.f(0.9f, 2.0f, 2.0f, 2.0f);
                path.f(2.0f, -0.9f, 2.0f, -2.0f);
                path.f(-0.9f, -2.0f, -2.0f, -2.0f);
                path.a();
                path.e(12.0f, 16.0f);
                nodes.add(new D0.g_2.k_2(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f));
                path.f(0.9f, 2.0f, 2.0f, 2.0f);
                path.f(2.0f, -0.9f, 2.0f, -2.0f);
                path.f(-0.9f, -2.0f, -2.0f, -2.0f);
                path.a();
                // The whole path is added in one fill, using the black solid fill and full alpha.
                D0.d_2.a_2.d(iconBuilder, nodes, 0, fill, 1f, 2, 1f);
                moreIcon = iconBuilder.e();
                X.a_2.a = moreIcon;
            }

            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
            }

            X_2 colors = (X_2)composer.q(BaseColorKt.LocalAppColors);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            // The tint comes from the theme at draw time, so the cached vector keeps its black
            // fill.
            long iconTint = colors.s;
            t0_2.b(moreIcon, V0.g_2.a(2132017394, composer, 0), null, iconTint, composer, 0, 4);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(419509830, 0, -1, "androidx.compose.material3.MaterialTheme.<get-shapes> (MaterialTheme.kt:99)");
            }

            c2_2 shapes = (c2_2)composer.q(d2_2.a_5);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1147736220, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-spacing> (AppTheme.kt:53)");
            }

            AppSpacing spacing = (AppSpacing)composer.q(AppSpacingKt.LocalAppSpacing);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            // Only the medium corner shape is replaced, with one whose size is the theme's
            // extraMediumSpacing; the other four shapes come from the current theme.
            P.f_2 mediumShape = P.g_2.a(spacing.extraMediumSpacing);
            P.a_2 extraSmall = shapes.a;
            P.a_2 large = shapes.d;
            P.a_2 extraLarge = shapes.e;
            P.a_2 small = shapes.b;
            c2_2 menuShapes = new c2_2(extraSmall, small, mediumShape, large, extraLarge);

            FollowContentViewModel state = this.state;
            String subtitle = this.subtitle;
            String profileUrl = this.profileUrl;
            String title = this.title;
            k0_2 dispatcher = this.dispatcher;
            Context context = this.context;
            String userName = this.userName;
            // The menu content is a remembered lambda under a fixed key, so it keeps its identity
            // when the menu recomposes.
            v0_2.a(null, menuShapes, null, m0.f_2.c(-914033793, new FollowContentMenuItemsLambda(state, title, dispatcher, context, userName, subtitle, profileUrl), composer), composer, 3072, 5);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }

}
