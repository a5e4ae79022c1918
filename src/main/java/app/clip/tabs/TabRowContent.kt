/*
 * Draws the two feed switcher tabs, For You and Following. Each tab takes its label from the
 * settings theme, falling back to a fixed English title, shortened in the middle to a maximum
 * width of 375 / 2, that is 187.5. A tab is marked selected when the pager shows its page, gets a
 * white border while its flag is active, and sends offset changes into its own Dp state.
 */
package app.clip.tabs

import androidx.compose.foundation.border
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.common.OffsetSetter
import app.player.ActivityHostSupplier
import app.player.MultiModeViewModelTask
import ui.common.onVisibilityChanged
import app.ui.components.BoolHolder
import app.ui.visibility.VisibilityListener

/**
 * Both tabs read pagerState.currentPage, so exactly one is selected on page 0 or 1 and neither on
 * any other page.
 */
@Composable
private fun tabsRow(
    state: ClipTabsState,
    pagerState: PagerState,
    forYouConstraintLayout: BoolHolder,
    forYouTranslation: MutableState<Dp>,
    followingConstraintLayout: BoolHolder,
    followingTranslation: MutableState<Dp>,
    postedVisible: MutableState<Boolean>,
    followingVisible: MutableState<Boolean>,
) {
    switcherTab(
        label = ellipsizeMiddle(
            text = state.settingsTheme?.behavior?.following?.feedTitles?.forYou ?: "For You",
            density = LocalDensity.current,
            maxWidth = 375 / 2f,
        ),
        selected = pagerState.currentPage == 0,
        alignment = androidx.compose.foundation.layout.Arrangement.End,
        modifier = Modifier
            .onVisibilityChanged(PlayerActionListener(0, forYouConstraintLayout, postedVisible))
            .border(
                width = 2.dp,
                color = if (forYouConstraintLayout.isActive.value) androidx.compose.ui.graphics.Color.White else androidx.compose.ui.graphics.Color.Transparent,
                shape = RectangleShape,
            ),
        reset = ActivityHostSupplier(forYouConstraintLayout, 1),
        onOffsetChanged = remember(forYouTranslation) {
            // The remembered callback is rebuilt only when forYouTranslation changes;
            // DispatchLambda kind 0 copies each reported Dp into that state.
            DispatchLambda(
                kind = 0,
                arg = forYouTranslation,
            )
        },
    )
    // Mirrors the first tab but aligns to Start, is selected on page 1, and wires different
    // listener, reset and offset helper classes to the Following states.
    switcherTab(
        label = ellipsizeMiddle(
            text = state.settingsTheme?.behavior?.following?.feedTitles?.following ?: "Following",
            density = LocalDensity.current,
            maxWidth = 375 / 2f,
        ),
        selected = pagerState.currentPage == 1,
        alignment = androidx.compose.foundation.layout.Arrangement.Start,
        modifier = Modifier
            .onVisibilityChanged(VisibilityListener(2, followingConstraintLayout, followingVisible))
            .border(
                width = 2.dp,
                color = if (followingConstraintLayout.isActive.value) androidx.compose.ui.graphics.Color.White else androidx.compose.ui.graphics.Color.Transparent,
                shape = RectangleShape,
            ),
        reset = MultiModeViewModelTask(followingConstraintLayout, 1),
        onOffsetChanged = remember(followingTranslation) {
            OffsetSetter(
                target = followingTranslation,
                accessor = 1,
            )
        },
    )
}
