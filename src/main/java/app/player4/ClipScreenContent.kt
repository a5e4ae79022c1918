/*
 * Draws the vertical strip of clip action buttons at the end edge of a clip page, reading all data
 * from ClipState and wiring each click to one of the lambdas or actions held as fields. invoke
 * must run in a composable context and stacks, top to bottom, a category follow icon, like, share,
 * mute and subtitle buttons, each only when its own condition holds. The counts shown combine the
 * clip's own values with local action state, and each count-visibility setting falls back to shown
 * when the settings theme or any part of its chain is null.
 */
package app.player4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.clip.components.ClipFollowableIcon
import app.clip.components.ClipLikeAction
import app.clip.components.ClipMuteAction
import app.clip.components.ClipShareAction
import app.clip.components.ClipSubtitleAction
import app.player.ActionRunner
import app.player.CategoryFollowableCheck
import app.clip.tabs.TriggerActionLauncher

/**
 * discoveryState and adRequestLambda go only to the follow icon, adBannerLambda only to the like
 * button's click action, feedActions only to share, buttonStyle only to mute and
 * sponsoredItemLambda only to the subtitle button.
 */
internal class ClipScreenContent(
    val clipState: ClipState,
    val triggerActionLauncher: TriggerActionLauncher,
    val discoveryState: (() -> Unit)?,
    val adRequestLambda: () -> Unit,
    val index: Int,
    val feedActions: (() -> Unit)?,
    val isAutoplay: Boolean,
    val buttonStyle: RefreshThemeAction,
    val sponsoredItemLambda: () -> Unit,
    val adBannerLambda: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Outer box adds 16dp padding on every side around the whole strip.
        Box(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(Modifier.fillMaxWidth()) {
                // This empty box takes all width left after the 48dp column because of weight 1f,
                // which pushes the button column against the end edge.
                Box(Modifier.fillMaxSize().weight(1f))
                // Side button column, stacked from the bottom and aligned to the end
                Column(
                    Modifier.width(48.dp).fillMaxHeight(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End,
                ) {
                    val clip = clipState.clip
                    val actions = clipState.actions
                    // The follow icon shows only for non-ad clips with a category; its 12dp spacer
                    // sits inside the branch so no gap is left when the icon is hidden.
                    if (clip.hasClipCategory && !clip.isAd) {
                        val thumbnailUrl = clip.firstClipCategory?.thumbnailUrl
                        val classificationType = clip.firstClipCategory?.type
                        val followableCheck = CategoryFollowableCheck(clipState, 1)
                        val followLimits = clipState.followableCategoriesLimitsHolder
                        val isFollowed = actions.isFollowed
                        // A null category type is passed as an empty string, and the result of the
                        // check lambda is taken as a Boolean; the limits holder combines it with
                        // the current follow state to decide canFollow.
                        val canFollow = followLimits.isCategoryFollowable(classificationType ?: "", isFollowed) { followableCheck() as Boolean }
                        ClipFollowableIcon(
                            thumbnailUrl,
                            isFollowed,
                            canFollow,
                            clipState.theme,
                            clipState.settingsTheme,
                            triggerActionLauncher,
                            discoveryState,
                            adRequestLambda
                        )
                        Spacer(Modifier.height(12.dp))
                    }

                    val theme = clipState.theme
                    val likeEnabled = theme.player.shouldShowLikeButton
                    val isAd = clip.isAd
                    val settingsTheme = clipState.settingsTheme
                    if (likeEnabled && !isAd) {
                        val isLiked = actions.isLiked
                        // One is added when the user has liked locally, e.g. a clip likeCount of
                        // 10 shows 11 while liked and 10 otherwise.
                        val likeCount = clip.likeCount + if (isLiked) 1 else 0
                        // Any null in the settings chain gives true, so the like count stays
                        // visible when no settings theme is loaded.
                        val likesEnabled = settingsTheme?.behavior?.player?.clips?.showLikeCount ?: true
                        ClipLikeAction(
                            isLiked,
                            likeCount,
                            theme,
                            enabled = likesEnabled,
                            onClickAction = MuteToggleAction(adBannerLambda, clipState)
                        )
                        Spacer(Modifier.height(12.dp))
                    }

                    val shareEnabled = theme.player.shouldShowShareButton
                    if (shareEnabled && !isAd) {
                        // Local shares add to the clip's own count, e.g. 2 local shares and a
                        // shareCount of 40 show 42.
                        val shareCount = actions.sharedCount + clip.shareCount
                        val sharingEnabled = settingsTheme?.behavior?.player?.clips?.showShareCount ?: true
                        // remember keyed on feedActions keeps the same click lambda across
                        // recompositions and rebuilds it only when feedActions changes; with a
                        // null feedActions the click does nothing.
                        val onShareClick = remember(feedActions) { { feedActions?.invoke() ?: Unit } }
                        ClipShareAction(shareCount, theme, sharingEnabled, onShareClick)
                        Spacer(Modifier.height(12.dp))
                    }

                    val hasSubtitles = actions.canShowSubtitles
                    if (isAutoplay) {
                        // The ActionRunner is built once per buttonStyle instance and reused on
                        // later recompositions.
                        val onMuteClick = remember(buttonStyle) { ActionRunner(buttonStyle, 1) }
                        ClipMuteAction(clipState.isMuted) { onMuteClick() }
                        // The gap under the mute button is 12dp when the subtitle button follows
                        // and 6dp otherwise; this condition repeats the one guarding the subtitle
                        // button, so both must change together.
                        Spacer(Modifier.height(if (hasSubtitles && !isAd) 12.dp else 6.dp))
                    }

                    // The subtitle button is the last item, so no spacer follows it.
                    if (hasSubtitles && !isAd) {
                        val onSubtitleClick = sponsoredItemLambda
                        ClipSubtitleAction(actions.areSubtitlesOn, onSubtitleClick)
                    }
                }
            }
        }
    }
}
