/*
 * BroadcastReceiver base whose onReceive only injects this receiver through the static
 * PlayerState's injector when one is set, so subclasses get injection only by calling super.
 */
package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.state.PlayerState;

import org.jetbrains.annotations.Nullable;

public abstract class BaseReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(@Nullable Context context, @Nullable Intent intent) {
    PlayerState tracer = TracerHolder.tracer;
    if (tracer != null) {
      tracer.state.getDispatchingActivityInjector().inject(this);
    }
  }
}
