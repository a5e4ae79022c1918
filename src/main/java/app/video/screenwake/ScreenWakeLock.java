package app.video.screenwake;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.B_2;

import app.garretix.dao.DelegatingCallback;

import e0.F0_2;
import e0.M_2;
import e0.j_2;
import e0.k_2;
import e0.o_2;

import Yw.l_2;

import org.jetbrains.annotations.Nullable;

import w2.m_2;

public final class ScreenWakeLock {
    /**
     * Keeps the screen on while this composable is in the composition, bound to the current
     * lifecycle owner and context.
     */
    public static final void keepScreenOn(@Nullable j_2 composer, int changed) {
        k_2 compose = composer.h(1240783816);

        // Skips the body only when no inputs changed and the composer allows skipping.
        if (changed != 0 || !compose.i()) {
            if (o_2.h()) {
                o_2.l(1240783816, changed, -1, "com.lanvora.sharedlibs.video.core.util.KeepScreenOn (KeepScreenOn.kt:13)");
            }

            B_2 lifecycleOwner = (B_2) compose.q(m_2.a);
            Context context = (Context) compose.q(AndroidCompositionLocals_androidKt.b_5);

            // Group start must be matched by the end call below, or the composition groups are
            // unbalanced.
            compose.K(-1633490746);
            // Non-short-circuit OR so both inputs are recorded as seen on every pass.
            boolean invalid = compose.y(context) | compose.y(lifecycleOwner);
            Object cached = compose.w();

            // Recreate the effect callback when the context or lifecycle owner changed
            if (invalid || cached == j_2.a_2.a) {
                cached = new DelegatingCallback(1, context, lifecycleOwner);
                compose.o(cached);
            }

            l_2 function1 = (l_2) cached;
            compose.T(false);

            // The effect is keyed on the lifecycle owner, so it is disposed and rerun when the
            // owner changes.
            M_2.a(lifecycleOwner, function1, compose, 0);

            if (o_2.h()) {
                o_2.k();
            }
        } else {
            compose.D();
        }

        // Registers the restart lambda so this scope can recompose on its own.
        F0_2 scope = compose.V();

        if (scope != null) {
            scope.d = new KeepScreenOnLambda();
        }
    }
}
