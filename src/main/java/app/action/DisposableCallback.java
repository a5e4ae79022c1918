package app.action;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * Passes its key to the callback when the effect is disposed.
 */
public final class DisposableCallback implements DisposableEffectResult {
   public final Function1 onDispose;
   public final String key;


   public DisposableCallback(String key, Function1 onDispose) {
      super();
      this.onDispose = onDispose;
      this.key = key;
   }

   @Override
   public final void dispose() {
      this.onDispose.invoke(this.key);
   }
}
