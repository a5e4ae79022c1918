/*
 * Builds a composable lambda once and keeps it in a static field that draws the
 * additional-information dialog title. When run, the lambda resolves the title string resource,
 * reads the typography from the theme's composition local, and passes both to ThemeBridge.text in
 * the displayMedium style. Trace sections open and close around this work only while composition
 * tracing is on. Because the wrapped function is a single stateless instance, every composition
 * that uses titleLambda gets the same object.
 */
package additionalinformation.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.theme3.ThemeBridge;
import androidx.compose.material3.Typography;

import app.theme3.ThemeDefaults;

import com.lanvora.content.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds composables
 */
public final class ComposableSingletons {

    /**
     * The key 1291347181 must match the one passed to ComposerKt.traceEventStart below so tracing and
     * recomposition refer to the same group.
     */
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda titleLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1291347181, false, TitleLambda.instance);

    /**
     * Renders the title text of the additional information dialog.
     */
    public static final class TitleLambda implements Function2 {
        /**
         * A single stateless instance, so the wrapper in titleLambda always holds the same
         * function object.
         */
        public static final TitleLambda instance = new TitleLambda();

        @Override
        public final Object invoke(Object composerObj, Object changedObj) {
            Composer composer = (Composer) composerObj;
            int i = ((Number) changedObj).intValue();
            // The body is skipped only when the low two bits read 0b10 and the composer allows
            // skipping. For example, changed=2 gives 2&3=2 and skips. With changed=3, where the
            // force bit is set, the result is 3 and the title redraws.
            if ((i & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Trace calls run only while composition tracing is enabled; each start is paired
                // with a ComposerKt.traceEventEnd end.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1291347181, i, -1, "com.lanvora.content.features.account.additionalinformation.view.ComposableSingletons$AdditionalInformationAlertDialogKt.lambda$1291347181.<anonymous> (AdditionalInformationAlertDialog.kt:52)");
                }
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.content_additional_info_title, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    // This nested trace section covers only the typography read. It closes before
                    // the text is drawn, so starts and ends stay balanced inside the outer
                    // section.
                    ComposerKt.traceEventStart(16095364, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-typography> (AppTheme.kt:63)");
                }
                Typography typography = (Typography) composer.consume(ThemeDefaults.typographyProvider);
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                // The final mask 65534 is 0xFFFE, with bits 1 to 15 set. These match the fifteen
                // placeholder arguments that sit between the title and the style, which are the
                // only two real values passed.
                ThemeBridge.text(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, typography.getDisplayMedium(), composer, 0, 0, 65534
                );
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
            }
            // Function2 must return an Object, so Unit stands in for no result.
            return Unit.INSTANCE;
        }
    }
}
