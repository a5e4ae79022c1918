package app.ui.compose;

import Yw.Function1;

import e0.Composer;
import e0.ComposerImpl;
import e0.ComposerKt;
import e0.RecomposeScopeImpl;

import org.jetbrains.annotations.Nullable;

import article.ArticleDismissLambda;
import viewfactory.ViewFactoryLambda;

public final class KeepScreenOnKt {
    /**
     * Adds a view whose factory lambda is created once and cached in the slot table.
     */
    public static final void KeepScreenOn(@Nullable Composer composer, int changed) {
        ComposerImpl restartComposer = composer.h(115832843);
        // With no changed flags and skipping allowed, the body is skipped entirely.
        if (changed == 0 && restartComposer.i()) {
            restartComposer.D();
        } else {
            if (ComposerKt.h()) {
                ComposerKt.l(115832843, changed, -1, "com.lanvora.lib.ui.utils.KeepScreenOn (KeepScreenOn.kt:7)");
            }
            restartComposer.K(1849434622);
            Object factory = restartComposer.w();
            // The sentinel means the slot is empty, so the factory is created on first composition
            // only. Reusing it stops the view from being recreated.
            if (factory == Composer.Companion.a) {
                factory = new ViewFactoryLambda(1);
                restartComposer.o(factory);
            }
            Function1 viewFactory = (Function1) factory;
            // Closes the group opened by K above; the two calls must stay paired.
            restartComposer.T(false);
            androidx.compose.ui.viewinterop.a_2.b(viewFactory, null, null, restartComposer, 6, 6);
            if (ComposerKt.h()) {
                ComposerKt.k();
            }
        }
        RecomposeScopeImpl scope = restartComposer.V();
        if (scope != null) {
            scope.d = new ArticleDismissLambda(changed);
        }
    }
}
