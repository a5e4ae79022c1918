/*
 * Service base whose final onCreate injects this service through the static PlayerState's
 * injector, when set, then calls super.
 */
package base;

import android.app.Service;

import app.state.PlayerState;

public abstract class BaseService extends Service {
  @Override
  public final void onCreate() {
    PlayerState tracer = TracerHolder.tracer;
    if (tracer != null) {
      tracer.state.getDispatchingActivityInjector().inject(this);
    }
    super.onCreate();
  }
}
