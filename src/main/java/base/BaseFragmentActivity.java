/*
 * FragmentActivity base that injects itself through the static PlayerState's injector, when one is
 * set, before the superclass onCreate runs.
 */
package base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.state.PlayerState;

import org.jetbrains.annotations.Nullable;

public abstract class BaseFragmentActivity extends FragmentActivity {
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    PlayerState tracer = TracerHolder.tracer;
    if (tracer != null) {
      tracer.state.getDispatchingActivityInjector().inject(this);
    }
    super.onCreate(savedInstanceState);
  }
}
