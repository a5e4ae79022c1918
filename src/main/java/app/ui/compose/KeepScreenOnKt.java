package app.ui.compose;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import org.jetbrains.annotations.Nullable;

import article.ArticleDismissLambda;
import viewfactory.ViewFactoryLambda;

public final class KeepScreenOnKt {
    /**
     * Adds a view whose factory lambda is created once and cached in the slot table.
     */
    public static final void KeepScreenOn(@Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(115832843);
        // With no changed flags and skipping allowed, the body is skipped entirely.
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(115832843, changed, -1, "com.lanvora.lib.ui.utils.KeepScreenOn (KeepScreenOn.kt:7)");
            }
            restartComposer.startReplaceGroup(1849434622);
            Object factory = restartComposer.rememberedValue();
            // The sentinel means the slot is empty, so the factory is created on first composition
            // only. Reusing it stops the view from being recreated.
            if (factory == Composer.Companion.getEmpty()) {
                factory = new ViewFactoryLambda(1);
                restartComposer.updateRememberedValue(factory);
            }
            Function1 viewFactory = (Function1) factory;
            // Closes the group opened by K above; the two calls must stay paired.
            restartComposer.endReplaceGroup();
            androidx.compose.ui.viewinterop.a_2.b(viewFactory, null, null, restartComposer, 6, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArticleDismissLambda(changed));
        }
    }
}
