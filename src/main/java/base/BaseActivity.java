/*
 * Activity base that injects itself through the static PlayerState's injector, when one is set,
 * before the superclass onCreate runs.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.state.PlayerState;

import org.jetbrains.annotations.Nullable;

public abstract class BaseActivity extends AppCompatActivity {
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    PlayerState tracer = TracerHolder.tracer;
    if (tracer != null) {
      tracer.state.getDispatchingActivityInjector().inject(this);
    }
    super.onCreate(savedInstanceState);
  }

  /**
   * Ends the activity through finishAfterTransition rather than finish.
   */
  public final void finishActivity() {
    super.finishAfterTransition();
  }
}
