package app.action;

import composeui.Disposable;

/**
 * A disposable for cases where there is nothing to release.
 */
public final class NoOpDisposable implements Disposable {
   @Override
   public final void dispose() {
   }
}
