package app.category;

import org.orbitmvi.orbit.syntax.IntentContext;
import status.time.LoadState;
import kotlin.jvm.functions.Function1;

/**
 * State reducer that swaps in a new banner LoadState and keeps the rest of the view state.
 */
public final class ApplyBannerConfig implements Function1 {

    public final LoadState config;

    public ApplyBannerConfig(LoadState loadState) {
        this.config = loadState;
    }

    @Override
    public final Object invoke(Object context) {
        // Mask 111 leaves only the fourth field taken from the arguments, so only config is
        // replaced.
        return CategoryViewState.copy$default(
          (CategoryViewState) ((IntentContext) context).getState(),
          null,
          null,
          false,
          this.config,
          null,
          false,
          111);
    }
}
