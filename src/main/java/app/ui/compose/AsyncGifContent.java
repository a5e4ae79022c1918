/*
 * Restart callback for ImageUtilsKt.AsyncGif. It keeps the model, modifier, placeholder and
 * content scale from the last run, and when Compose invokes it with a composer it calls AsyncGif
 * again with those same values and returns Unit.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class AsyncGifContent
implements Function2 {
    public final androidx.compose.ui.layout.ContentScale contentScale;
    public final Modifier modifier;
    public final Object model;
    public final String placeholder;

    /**
     * The changed argument is not stored, so every re-run uses the fixed flags computed in invoke.
     */
    public AsyncGifContent(Object model, Modifier modifier, String placeholder, androidx.compose.ui.layout.ContentScale contentScale, int changed) {
        this.model = model;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.contentScale = contentScale;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The incoming changedObject is ignored, and the flags always come from the same literal
        // passed through updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24625);
        Object model = this.model;
        androidx.compose.ui.layout.ContentScale contentScale = this.contentScale;
        ImageUtilsKt.AsyncGif(model, modifier, placeholder, contentScale, composer, flags);
        return Unit.INSTANCE;
    }
}
