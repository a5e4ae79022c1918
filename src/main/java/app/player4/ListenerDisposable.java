/*
 * Unregisters one handle from a button group controller when a Compose disposable effect ends. A
 * null controller makes dispose do nothing. The handle is passed exactly as stored, even when it
 * is null.
 */
package app.player4;

import androidx.compose.runtime.DisposableEffectResult;
import app.ui.components.BoolHolder;
import app.ui.components.ButtonGroupController;

public final class ListenerDisposable implements DisposableEffectResult {
  public final ButtonGroupController listener;
  public final BoolHolder callbackHandle;

   public ListenerDisposable(ButtonGroupController listener, BoolHolder callbackHandle) {
      this.listener = listener;
      this.callbackHandle = callbackHandle;
   }

  @Override
  public final void dispose() {
     ButtonGroupController listener = this.listener;
      if (listener != null) {
         listener.unregister(this.callbackHandle);
      }

   }
}
