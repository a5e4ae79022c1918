/*
 * Places the footer pill and the player-actions banner inside a ConstraintLayout, based on a
 * compact-size setting and some visibility flags. Callers set binding, isVisible, showCountdown
 * and wasVisible, then call applyLayout. The first call that gets past the banner cast fills
 * margins. lastState holds the last computed LayoutState, so repeated calls with the same inputs
 * only update the banner's visibility.
 */
package app.pager

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.storyteller.bindings.BottomSheetViews
import com.torsano.R
import com.torsano.data.settings.theme.SettingsTheme
import storyteller.player.StorytellerLayoutParams
import util.DimenUtil
import ui.common.TimeUtils

internal class BannerLayoutController {
    var binding: BottomSheetViews? = null
    var isVisible = false
    var showCountdown = false
    var lastState: LayoutState? = null
    var margins: LayoutDefaults? = null
    var wasVisible: Boolean? = null
    var layoutListener: BottomSheetLayoutListener? = null

    fun applyLayout(
        data: () -> SettingsTheme?,
        force: Boolean,
    ) {
        // Until binding is set, applyLayout does nothing.
        val bindings = binding ?: return
        val banner = bindings.storytellerStoryFragmentPlayerActions
        val pill = bindings.footerLayout
        // The original margins are captured once so they can be restored later
        val defaults = margins ?: run {
            // The return exits applyLayout itself, because run is inline, so margins stays null
            // and the next call tries to capture it again.
            val bannerLp = banner.layoutParams as? ConstraintLayout.LayoutParams ?: return
            val pillLp = pill.layoutParams as? StorytellerLayoutParams
            LayoutDefaults(
                actionGroupMarginEnd = (pill.layoutParams as ViewGroup.MarginLayoutParams).marginEnd,
                playerActionsMarginBottom = bannerLp.bottomMargin,
                actionGroupFlushBottomPadding = pillLp?.edgeSpacing
            ).also { margins = it }
        }

        val prefs = data()
        val enabled = TimeUtils.isTrue(prefs?.behavior?.player?.storiesActionButtonCompactSize)
        // Filling needs the setting on and either force or wasVisible explicitly false. A null
        // wasVisible counts as not false, so enabled=true, force=false and wasVisible=null give
        // shouldFill=false.
        val shouldFill = enabled && (force || wasVisible == false)
        val state = LayoutState(shouldFill, shouldFill && isVisible, showCountdown)
        // Visibility is applied before the state check, so the banner shows or hides even when the
        // layout itself is unchanged.
        banner.visibility = if (isVisible) View.VISIBLE else View.GONE

        // Skips reassigning layout params when the computed state matches the last one applied.
        if (state == lastState) return
        lastState = state

        (pill.layoutParams as? StorytellerLayoutParams)?.let { lp ->
            lp.fillEnabled = shouldFill
            lp.edgeSpacing = if (shouldFill) {
                DimenUtil.dpToPixels(16f).toFloat()
            } else {
                // Keeps the current spacing when none was captured, which happens when the pill's
                // params were not StorytellerLayoutParams at capture time.
                defaults.actionGroupFlushBottomPadding ?: lp.edgeSpacing
            }
            pill.layoutParams = lp
        }

        val anchorId = bindings.root.findViewById<View>(R.id.storyInfoLayout)?.id
        val pillLp = pill.layoutParams as ConstraintLayout.LayoutParams
        // When filling with the banner shown, the pill ends at the banner's start with a 16dp gap
        // so the two sit side by side. Otherwise it ends at storyInfoLayout, or at the parent if
        // that view is absent.
        if (shouldFill && isVisible) {
            pillLp.endToStart = banner.id
            pillLp.endToEnd = ConstraintSet.UNSET
            pillLp.marginEnd = DimenUtil.dpToPixels(16f)
        } else {
            pillLp.endToStart = ConstraintSet.UNSET
            pillLp.endToEnd = anchorId ?: ConstraintSet.PARENT_ID
            pillLp.marginEnd = defaults.actionGroupMarginEnd
        }
        pill.layoutParams = pillLp

        val bannerLp = banner.layoutParams as ConstraintLayout.LayoutParams
        // The banner's bottom is pinned to the pill's bottom with no margin so both share a
        // baseline. Otherwise it goes back to the anchor, or the pager, with its original margin.
        if (shouldFill && isVisible) {
            bannerLp.bottomToBottom = pill.id
            bannerLp.bottomMargin = 0
        } else {
            bannerLp.bottomToBottom = anchorId ?: R.id.pager
            bannerLp.bottomMargin = defaults.playerActionsMarginBottom
        }
        banner.layoutParams = bannerLp
    }
}
