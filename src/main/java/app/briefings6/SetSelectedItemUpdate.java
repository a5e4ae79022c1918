/*
 * A reducer that returns a copy of the current view state with the eleventh copy argument, read
 * from getBottomBannerAdItem, replaced by item, and the twelfth, read from
 * getShouldDisplayLoadingRetractableBannerPlaceholder, replaced by selected.
 */
package app.briefings6;

import app.feed.ads.FeedItem2;
import kotlin.jvm.functions.Function1;

/**
 * Updates the view state with the selected feed item and its flag.
 */
public final class SetSelectedItemUpdate implements Function1 {
    public final FeedItem2 item;
    public final boolean selected;

    public SetSelectedItemUpdate(FeedItem2 item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object context) {
        BriefingsViewState state = (BriefingsViewState) ((org.orbitmvi.orbit.syntax.IntentContext) context).getState();
        boolean selected = this.selected;
        // Everything else, the load state and feed items included, is carried over from the
        // current state.
        return state.copy(state.getBriefingsTitle(), state.getAppTitle(), state.getCurrentDateText(), state.getContentState(), state.getBriefingsFeedItems(), state.getMoreItemsButtonLabel(), state.isSettingsTooltipVisible(), state.isBriefingsBottomSheetVisible(), state.getPopupConfigurationModel(), state.getSettingsCogModel(), item, selected, state.getInfobarModel(), state.getChips(), state.isAppBarExpanded());
    }
}
