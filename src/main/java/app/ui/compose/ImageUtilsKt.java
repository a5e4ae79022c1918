/*
 * A restartable composable that shows an image model, passing it to AsyncImageBridge.asyncImage
 * with an ImageLoader that has ImageDecoderDecoder registered and takes its Context from
 * LocalContext. It computes a dirty mask and skips the body when the mask and the composer allow.
 * Otherwise it handles defaults, builds the loader and draws. Afterwards it registers
 * AsyncGifContent so Compose can re-run the call with the same arguments.
 */
package app.ui.compose;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import coil.ComponentRegistry;
import coil.ImageLoader;

import org.jetbrains.annotations.Nullable;

public final class ImageUtilsKt {
    public static final void AsyncGif(@Nullable Object model, @Nullable Modifier modifier, @Nullable String placeholder,
            @Nullable androidx.compose.ui.layout.ContentScale contentScale, @Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1316278877);
        // The dirty mask merges the caller's flags, 4 when changedInstance reports a changed model
        // (2 when it does not), and the fixed bits 0x580.
        int dirty = changed | (restartComposer.changedInstance(model) ? 4 : 2) | 0x580;
        String resolvedPlaceholder;
        // Skipping needs the masked value to equal 0x2492 (9362). For example, with changed 0 and
        // an unchanged model, dirty is 0x582 and the mask gives 0x482, so the body runs.
        if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // On the skipped path the caller's placeholder is still kept for the restart callback.
            resolvedPlaceholder = placeholder;
        } else {
            restartComposer.startDefaults();
            int dirtyWithDefaults;
            // When the defaults have already been applied and the call can't be skipped, the
            // caller's placeholder is kept. Otherwise the caller's placeholder is used as well.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // Both branches clear the 0x1c00 bits the same way, and the only difference is the
                // extra skipToGroupEnd call here.
                dirtyWithDefaults = dirty & ~0x1c00;
                resolvedPlaceholder = placeholder;
            } else {
                dirtyWithDefaults = dirty & ~0x1c00;
                resolvedPlaceholder = placeholder;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1316278877, dirtyWithDefaults, -1, "com.lanvora.lib.ui.utils.AsyncGif (ImageUtils.kt:22)");
            }
            // Image loader with the extra decoder registered in its components.
            ImageLoader.Builder loaderBuilder = new ImageLoader.Builder((Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            ComponentRegistry.Builder componentsBuilder = new ComponentRegistry.Builder();
            // ImageDecoderDecoder.Factory is created with true and added as the one component in
            // this registry before the registry goes into the loader.
            coil.decode.ImageDecoderDecoder.Factory decoderFactory = new coil.decode.ImageDecoderDecoder.Factory(true);
            componentsBuilder.add(decoderFactory);
            loaderBuilder.components(componentsBuilder.build());
            // Only bits 0xe of the dirty mask are forwarded, combined with the fixed 0x6c00. The
            // model, placeholder, loader, modifier and content scale are passed, with nulls and
            // 0.0f in the other positions.
            AsyncImageBridge.asyncImage(model, resolvedPlaceholder, loaderBuilder.build(), modifier, null, null, null, null, null, null, null, contentScale, 0.0f, null, restartComposer, dirtyWithDefaults & 0xe | 0x6c00, 48, 128992);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing is registered. Otherwise the scope gets an AsyncGifContent
        // holding the resolved placeholder and the original changed value.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AsyncGifContent(model, modifier, resolvedPlaceholder, contentScale, changed));
        }
    }
}
