package app.briefings6;

import kotlin.jvm.functions.Function1;

/**
 * Toggles tooltip visibility on the view state.
 */
public final class SetTooltipVisibleUpdate implements Function1 {
    public final boolean enabled;

    public SetTooltipVisibleUpdate(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object context) {
        // Keeps every field but the settings tooltip flag, which is set from enabled.
        BriefingsViewState state = (BriefingsViewState) ((org.orbitmvi.orbit.syntax.IntentContext) context).getState();
        return state.copy(state.getBriefingsTitle(), state.getAppTitle(), state.getCurrentDateText(), state.getContentState(), state.getBriefingsFeedItems(), state.getMoreItemsButtonLabel(), enabled, state.isBriefingsBottomSheetVisible(), state.getPopupConfigurationModel(), state.getSettingsCogModel(), state.getBottomBannerAdItem(), state.getShouldDisplayLoadingRetractableBannerPlaceholder(), state.getInfobarModel(), state.getChips(), state.isAppBarExpanded());
    }
}
