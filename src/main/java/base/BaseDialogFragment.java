package base;

import android.content.Context;
import androidx.fragment.app.DialogFragment;
import app.state.PlayerState;
import org.jetbrains.annotations.NotNull;

/**
 * The toolbar SDK's base dialog fragment (ToolbarSwitchAlertDialogFragment): injects its members
 * from the SDK's injector, as the other base components do, before the fragment attaches.
 */
public abstract class BaseDialogFragment extends DialogFragment {
  @Override
  public void onAttach(@NotNull Context context) {
    // While no tracer is set, injection is skipped, as in BaseActivity.
    PlayerState tracer = TracerHolder.tracer;
    if (tracer != null) {
      tracer.state.getDispatchingActivityInjector().inject(this);
    }
    super.onAttach(context);
  }
}
