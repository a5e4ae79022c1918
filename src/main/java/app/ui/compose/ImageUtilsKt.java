package app.ui.compose;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import e0.Composer;
import e0.ComposerImpl;
import e0.ComposerKt;
import e0.RecomposeScopeImpl;

import j5.ComponentRegistry;
import j5.ImageLoader;

import k5.AsyncImageKt;

import org.jetbrains.annotations.Nullable;

/**
 * Shows a possibly animated image through an image loader that has an extra decoder factory
 * registered.
 */
public final class ImageUtilsKt {
    public static final void AsyncGif(@Nullable Object model, @Nullable Modifier modifier, @Nullable String placeholder,
            @Nullable N0.j_2 contentScale, @Nullable Composer composer, int changed) {
        ComposerImpl restartComposer = composer.h(-1316278877);
        // Sets bit 4 when the model differs from the last composition, else bit 2. The constant
        // bits mark the remaining parameters as already known.
        int dirty = changed | (restartComposer.y(model) ? 4 : 2) | 0x580;
        String resolvedPlaceholder;
        // Skips all work only when no tracked argument changed and the composer allows skipping.
        if ((dirty & 0x2493) == 9362 && restartComposer.i()) {
            restartComposer.D();
            resolvedPlaceholder = placeholder;
        } else {
            restartComposer.r0();
            int dirtyWithDefaults;
            // When the defaults have already been applied and the call can't be skipped, the
            // caller's placeholder is kept. Otherwise the default placeholder replaces it.
            if ((changed & 1) != 0 && !restartComposer.a0()) {
                restartComposer.D();
                dirtyWithDefaults = dirty & ~0x1c00;
                resolvedPlaceholder = placeholder;
            } else {
                dirtyWithDefaults = dirty & ~0x1c00;
                resolvedPlaceholder = "";
            }
            restartComposer.U();
            if (ComposerKt.h()) {
                ComposerKt.l(-1316278877, dirtyWithDefaults, -1, "com.lanvora.lib.ui.utils.AsyncGif (ImageUtils.kt:22)");
            }
            // Image loader with the extra decoder registered in its components.
            ImageLoader.Builder loaderBuilder = new ImageLoader.Builder((Context) restartComposer.q(AndroidCompositionLocals_androidKt.b_5));
            ComponentRegistry.Builder componentsBuilder = new ComponentRegistry.Builder();
            l5.r_2.a_2 decoderFactory = new l5.r_2.a_2();
            componentsBuilder.e.add(decoderFactory);
            // A new loader is built on every non-skipped composition; it is not remembered.
            loaderBuilder.f = componentsBuilder.c();
            AsyncImageKt.b(model, resolvedPlaceholder, loaderBuilder.a(), modifier, null, null, null, null, null, null, contentScale, 0.0f, null, restartComposer, dirtyWithDefaults & 0xe | 0x6c00, 48, 128992);
            if (ComposerKt.h()) {
                ComposerKt.k();
            }
        }
        RecomposeScopeImpl scope = restartComposer.V();
        if (scope != null) {
            // Captures the resolved placeholder so that a restart reuses the same value.
            scope.d = new AsyncGifContent(model, modifier, resolvedPlaceholder, contentScale, changed);
        }
    }
}
