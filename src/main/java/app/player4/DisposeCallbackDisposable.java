/*
 * Runs a removal callback for one clip when a Compose disposable effect ends. dispose passes the
 * clip's id, read at that moment, to the stored handler.
 */
package app.player4;

import androidx.compose.runtime.DisposableEffectResult;
import app.clip.list.RemoveClipHandler;
import app.branetra.ClipModel;

public final class DisposeCallbackDisposable implements DisposableEffectResult {
    public final RemoveClipHandler callback;
    public final ClipModel adState;

    public DisposeCallbackDisposable(RemoveClipHandler callback, ClipModel adState) {
        this.callback = callback;
        this.adState = adState;
    }

    @Override
    public final void dispose() {
        this.callback.invoke(this.adState.getId());
    }
}
