package app.category;

import Ay.c_2;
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
          (CategoryViewState) ((c_2) context).a,
          null,
          null,
          false,
          this.config,
          null,
          false,
          111);
    }
}
