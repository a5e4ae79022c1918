package base;

import android.os.Bundle;

import androidx.fragment.app.s_2;

import app.state.PlayerState;

import org.jetbrains.annotations.Nullable;

public abstract class BaseComponentActivity extends s_2 {
  /**
   * Final, so no subclass can skip injecting before super.onCreate or reorder it.
   */
  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    PlayerState tracer = TracerHolder.tracer;
    if (tracer != null) {
      tracer.state.getInjector().inject(this);
    }
    super.onCreate(savedInstanceState);
  }
}
