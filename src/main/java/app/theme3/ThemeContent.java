/*
 * Composable content lambda that wraps the stored content in MaterialTheme. It skips its body when
 * Compose reports no changes and the composer allows skipping. Trace start and end calls, made
 * only while tracing, bracket the MaterialTheme call.
 */
package app.theme3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContent implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ThemeContent(androidx.compose.runtime.internal.ComposableLambda content) {
        super();
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // Nothing changed and the composer allows skipping this group.
        if((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(315210920, changed, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<anonymous> (AppTheme.kt:43)");
            }

            // The three nulls with default mask 7 let MaterialTheme use its own color scheme,
            // shapes and typography, so only content is passed through.
            androidx.compose.material3.MaterialThemeKt.MaterialTheme(null, null, null, (kotlin.jvm.functions.Function2) this.content, composer, 0, 7);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
