/*
 * Fragment base whose final onCreate injects this fragment through the static PlayerState's
 * injector, if one is set, then calls the superclass onCreate.
 */
package base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.state.PlayerState;

import org.jetbrains.annotations.Nullable;

public abstract class BaseComponentActivity extends Fragment {
  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    PlayerState tracer = TracerHolder.tracer;
    if (tracer != null) {
      tracer.state.getDispatchingActivityInjector().inject(this);
    }
    super.onCreate(savedInstanceState);
  }
}
