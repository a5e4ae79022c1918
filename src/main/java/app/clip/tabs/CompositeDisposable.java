/*
 * Cleanup for a Compose disposable effect: on dispose it unregisters two flag holders from a
 * button group, first and then second.
 */
package app.clip.tabs;

import app.ui.components.BoolHolder;
import app.ui.components.ButtonGroupController;
import androidx.compose.runtime.DisposableEffectResult;

public final class CompositeDisposable implements DisposableEffectResult {
   public final ButtonGroupController group;
   public final BoolHolder first;
   public final BoolHolder second;

   public CompositeDisposable(ButtonGroupController group, BoolHolder first, BoolHolder second) {
      this.group = group;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void dispose() {
      ButtonGroupController group = this.group;
      // A null group makes dispose a no-op, and neither holder is touched.
      if (group != null) {
         group.unregister(this.first);
         group.unregister(this.second);
      }

   }
}
