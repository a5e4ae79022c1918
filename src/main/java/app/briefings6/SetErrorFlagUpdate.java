/*
 * A reducer that returns a copy of the current view state with only the seventh copy argument, the
 * slot filled from isSettingsTooltipVisible, replaced by enabled; the content state and all else
 * carry over.
 */
package app.briefings6;

import kotlin.jvm.functions.Function1;

/**
 * Sets the error flag on the view state.
 */
public final class SetErrorFlagUpdate implements Function1 {
    /**
     * Fixed at construction, so each invoke writes the same value.
     */
    public final boolean enabled;

    public SetErrorFlagUpdate(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object context) {
        BriefingsViewState state = (BriefingsViewState) ((org.orbitmvi.orbit.syntax.IntentContext) context).getState();
        return state.copy(state.getBriefingsTitle(), state.getAppTitle(), state.getCurrentDateText(), state.getContentState(), state.getBriefingsFeedItems(), state.getMoreItemsButtonLabel(), enabled, state.isBriefingsBottomSheetVisible(), state.getPopupConfigurationModel(), state.getSettingsCogModel(), state.getBottomBannerAdItem(), state.getShouldDisplayLoadingRetractableBannerPlaceholder(), state.getInfobarModel(), state.getChips(), state.isAppBarExpanded());
    }
}
