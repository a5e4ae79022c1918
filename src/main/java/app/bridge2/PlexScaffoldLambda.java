package app.bridge2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable slot that renders the nav host with the shared snackbar lambda.
 */
public final class PlexScaffoldLambda implements Function2 {
    public final a0.y2_2 navController;

    public PlexScaffoldLambda(a0.y2_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        e0.j_2 composer = (e0.j_2) composerObj;
        int intValue = ((Number) intObj).intValue();
        // The body is skipped when the inputs are unchanged and the composer allows skipping.
        if ((intValue & 3) != 2 || !composer.i()) {
            if (e0.o_2.h()) {
                e0.o_2.l(-289976674, intValue, -1, "com.lanvora.content.features.plex.view.PlexScreenContent.<anonymous> (PlexScreen.kt:71)");
            }
            Modifier modifier = H.M0_2.c();
            m0.c_2 snackbar = PlexScreenComposables.snackbarLambda;
            // The value 384 flags the third argument, the snackbar lambda, as static.
            a0.v2_2.b(this.navController, modifier, (Function3) snackbar, composer, 384, 0);
            if (e0.o_2.h()) {
                e0.o_2.k();
            }
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
