/*
 * A reducer that returns a copy of the current view state with only the eighth copy argument, the
 * slot filled from isBriefingsBottomSheetVisible, replaced by enabled; every other field, content
 * state included, carries over.
 */
package app.briefings6;

import kotlin.jvm.functions.Function1;

public final class SetLoadingFlagUpdate implements Function1 {
    /**
     * Set once at construction and written on every invoke.
     */
    public final boolean enabled;

    public SetLoadingFlagUpdate(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object context) {
        BriefingsViewState state = (BriefingsViewState) ((org.orbitmvi.orbit.syntax.IntentContext) context).getState();
        return state.copy(state.getBriefingsTitle(), state.getAppTitle(), state.getCurrentDateText(), state.getContentState(), state.getBriefingsFeedItems(), state.getMoreItemsButtonLabel(), state.isSettingsTooltipVisible(), enabled, state.getPopupConfigurationModel(), state.getSettingsCogModel(), state.getBottomBannerAdItem(), state.getShouldDisplayLoadingRetractableBannerPlaceholder(), state.getInfobarModel(), state.getChips(), state.isAppBarExpanded());
    }
}
