/*
 * Orbit reducer that copies CategoryViewState with only the fourth slot, the refreshing flag, set
 * to the stored value; new ApplyEnabledFlag(true) marks it refreshing and keeps everything else.
 */
package app.category;

import org.orbitmvi.orbit.syntax.IntentContext;
import kotlin.jvm.functions.Function1;

public final class ApplyEnabledFlag implements Function1 {

    public final boolean enabled;

    public ApplyEnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object context) {
        CategoryViewState state = (CategoryViewState) ((IntentContext) context).getState();
        return state.copy(
          state.getFeedFlow(),
          state.getCategoryId(),
          state.getTitle(),
          this.enabled,
          state.getFeedLoadingState(),
          state.getBottomBanner(),
          state.getShouldDisplayLoadingRetractableBannerPlaceholder());
    }
}
