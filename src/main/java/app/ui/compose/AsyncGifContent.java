package app.ui.compose;

import Iw.Unit;

import Yw.Function2;

import androidx.compose.ui.Modifier;

import e0.Composer;

/**
 * Restart lambda that reruns AsyncGif with the captured arguments when its scope recomposes.
 */
public final class AsyncGifContent
implements Function2 {
    public final N0.j_2 contentScale;
    public final Modifier modifier;
    public final Object model;
    public final String placeholder;

    public AsyncGifContent(Object model, Modifier modifier, String placeholder, N0.j_2 contentScale, int changed) {
        this.model = model;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.contentScale = contentScale;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Passes a fixed set of change flags rather than the stored value, so the rerun treats the
        // arguments as it did on the first call.
        int flags = Q9.c_2.c(24625);
        Object model = this.model;
        N0.j_2 contentScale = this.contentScale;
        ImageUtilsKt.AsyncGif(model, modifier, placeholder, contentScale, composer, flags);
        return Unit.a;
    }
}
