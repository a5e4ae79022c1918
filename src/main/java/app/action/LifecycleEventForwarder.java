package app.action;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Forwards every lifecycle event to the callback.
 */
public final class LifecycleEventForwarder implements LifecycleEventObserver {
   public final Object callback;


   public LifecycleEventForwarder(Function1 callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      ((Function1)this.callback).invoke(event);
   }
}
