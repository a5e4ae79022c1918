package app.action;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * On dispose it reports a final ON_DESTROY and then stops observing.
 */
public final class LifecycleObserverDisposable implements DisposableEffectResult {
   public final Object onDestroy;
   public final LifecycleOwner lifecycle;
   public final LifecycleEventForwarder observer;


   public LifecycleObserverDisposable(Function1 onDestroy, LifecycleOwner lifecycle, LifecycleEventForwarder observer) {
      super();
      this.onDestroy = onDestroy;
      this.lifecycle = lifecycle;
      this.observer = observer;
   }

   @Override
   public final void dispose() {
      ((Function1)this.onDestroy).invoke(Lifecycle.Event.ON_DESTROY);
      this.lifecycle.getLifecycle().removeObserver(this.observer);
   }
}
