/*
 * Immutable snapshot of everything the briefings screen shows: titles and date text, load state,
 * feed items, tooltip and bottom-sheet flags, popup and settings-cog models, bottom ad and
 * infobar. Chips default to empty and the app bar to expanded.
 */
package app.briefings6

import app.feed.ads.FeedItem2
import app.feed.model.Identifiable
import briefing.BriefingsPopupConfigurationModel
import briefing.BriefingsSettingsCogConfigurationModel
import feedmodel.ChipsSection
import infobar.InfobarModel

data class BriefingsViewState(
  val briefingsTitle: String,
  val appTitle: String,
  val currentDateText: String,
  val contentState: LoadState,
  val briefingsFeedItems: List<Identifiable>,
  val moreItemsButtonLabel: String,
  val isSettingsTooltipVisible: Boolean,
  val isBriefingsBottomSheetVisible: Boolean?,
  val popupConfigurationModel: BriefingsPopupConfigurationModel,
  val settingsCogModel: BriefingsSettingsCogConfigurationModel,
  val bottomBannerAdItem: FeedItem2?,
  val shouldDisplayLoadingRetractableBannerPlaceholder: Boolean,
  val infobarModel: InfobarModel,
  val chips: ChipsSection = ChipsSection.EMPTY,
  val isAppBarExpanded: Boolean = true,
) {
  /**
   * Derived from contentState on each read, so the two never disagree; any other state gives
   * false.
   */
  val isLoading: Boolean get() = contentState == LoadState.LOADING
}
