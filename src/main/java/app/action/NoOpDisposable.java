package app.action;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A disposable for cases where there is nothing to release.
 */
public final class NoOpDisposable implements DisposableEffectResult {
   @Override
   public final void dispose() {
   }
}
