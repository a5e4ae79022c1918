/*
 * Orbit reducer that copies the current CategoryViewState, replacing only the fifth slot, the feed
 * loading state, with the stored LoadState; all other fields, including banner and placeholder
 * flag, stay.
 */
package app.category;

import org.orbitmvi.orbit.syntax.IntentContext;
import status.time.LoadState;
import kotlin.jvm.functions.Function1;

public final class ApplyBannerConfig implements Function1 {

    public final LoadState config;

    public ApplyBannerConfig(LoadState loadState) {
        this.config = loadState;
    }

    @Override
    public final Object invoke(Object context) {
        CategoryViewState state = (CategoryViewState) ((IntentContext) context).getState();
        return state.copy(
          state.getFeedFlow(),
          state.getCategoryId(),
          state.getTitle(),
          state.isRefreshing(),
          this.config,
          state.getBottomBanner(),
          state.getShouldDisplayLoadingRetractableBannerPlaceholder());
    }
}
