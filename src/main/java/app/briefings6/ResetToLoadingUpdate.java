/*
 * A reducer that reads the current BriefingsViewState from the intent context and returns a copy
 * with the content state, the fourth copy argument, set to LOADING; feed items and all other
 * fields carry over unchanged.
 */
package app.briefings6;

import kotlin.jvm.functions.Function1;

/**
 * Reducer update that resets the view to the loading state.
 */
public final class ResetToLoadingUpdate implements Function1 {
    @Override
    public final Object invoke(Object context) {
        BriefingsViewState state = (BriefingsViewState) ((org.orbitmvi.orbit.syntax.IntentContext) context).getState();
        return state.copy(state.getBriefingsTitle(), state.getAppTitle(), state.getCurrentDateText(), LoadState.LOADING, state.getBriefingsFeedItems(), state.getMoreItemsButtonLabel(), state.isSettingsTooltipVisible(), state.isBriefingsBottomSheetVisible(), state.getPopupConfigurationModel(), state.getSettingsCogModel(), state.getBottomBannerAdItem(), state.getShouldDisplayLoadingRetractableBannerPlaceholder(), state.getInfobarModel(), state.getChips(), state.isAppBarExpanded());
    }
}
