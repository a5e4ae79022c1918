/*
 * Composable body that shows a Scaffold driven by the captured ScaffoldState. It uses a modifier
 * from ModifierHelper.create and the shared snackbarContent lambda from CategoryScreenLambdas.
 * When the low two bits of changed equal 2 and the composer is skipping, the whole body is
 * skipped. Otherwise the Scaffold call is wrapped in trace events while tracing is active.
 */
package app.category.view;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import core.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.ModifierHelper;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TopBarContent implements  Function2 {
    public final ScaffoldState scaffoldState;

    public TopBarContent(ScaffoldState scaffoldState) {
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-591841800, changed, -1, "com.lanvora.content.features.category.view.CategoryScreen.<anonymous> (CategoryScreen.kt:89)");
            }

            Modifier modifier = ModifierHelper.create();
            ComposableLambda snackbarLambda = CategoryScreenLambdas.snackbarContent;
            ScaffoldState scaffoldState = this.scaffoldState;
            // The lambda is a static field, so every invocation passes the same object. It is cast
            // to Function3 to fit this Scaffold call.
            ScaffoldKt.Scaffold(scaffoldState, modifier, (Function3) snackbarLambda, composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
