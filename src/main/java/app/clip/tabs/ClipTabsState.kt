/*
 * An immutable snapshot of the clip tabs screen. It is replaced through copy() as the feed loads
 * or fails, and it is read by the category action and tracking callbacks.
 */
package app.clip.tabs

import app.branetra.ClipKey
import app.branetra.ClipModel
import app.category2.FollowCategoryStatusModel
import app.pager.BottomSheetState
import app.pager.CountdownBarState
import app.player4.PlaybackState
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.theme.builders.UiTheme
import app.branetra.BraneTraModel

/**
 * A null currentClip makes every category callback here return without acting. The feed loader
 * sets isLoading and isError in pairs and never leaves both true.
 */
data class ClipTabsState(
    val isLoading: Boolean,
    val isError: Boolean,
    val isFeedEmpty: Boolean,
    val error: StorytellerError?,
    val braneTraModel: BraneTraModel?,
    val theme: UiTheme.Theme,
    val currentClip: ClipModel?,
    val bottomSheetState: BottomSheetState,
    val isPrimaryButtonClicked: Boolean,
    val settingsTheme: SettingsTheme?,
    val isMuted: Boolean,
    val followCategoryStatusModel: FollowCategoryStatusModel,
    val currentTabType: ClipKey.ClipType,
    val isSearchEnabled: Boolean,
    val nonSkippableAdsProgress: CountdownBarState,
    val isClipFullyVisible: Boolean,
    val fullyVisibleClipId: String?,
    val currentPlaybackState: PlaybackState?,
    val playbackStateClipId: String?,
)
