package base;

import android.content.Context;
import androidx.fragment.app.Fragment;
import app.state.PlayerState;
import org.jetbrains.annotations.NotNull;

/**
 * The toolbar SDK's base fragment (the onboarding benefits and tutorial pages): injects its members
 * from the SDK's injector before the fragment attaches, as BaseDialogFragment does.
 */
public abstract class BaseFragment extends Fragment {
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
