/*
 * Stacks optional top content, an infobar and the app navigation bar in one column, and slides the
 * whole column down when the navigation bar should be hidden. Both heights are written into float
 * states by onGloballyPositioned callbacks during layout. A coroutine watching the visibility
 * state then animates a vertical offset to zero or to the sum of those heights. An infobar that is
 * not EmptyInfobar also tints the column background.
 */
package app.navigation.bar

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import com.lanvora.lib.designsystem.theme.AppTheme
import app.feed6.NavigationBarModel
import infobar.InfobarHost
import infobar.ScreenDataSource
import infobar.InfobarModel
import app.ui.compose.ObstructionStore
import layout.obstructingWithDefaultInset
import kotlin.math.roundToInt

@Composable
internal fun BottomBarAnimatedColumnHost(
    isNavBarVisible: State<Boolean>,
    infobarModel: InfobarModel,
    infobarActions: ScreenDataSource,
    state: String,
    navigateToDestination: (String) -> Unit,
    navigationTracker: (String) -> Unit,
    obstructionStore: ObstructionStore,
    model: NavigationBarModel,
    modifier: Modifier = Modifier,
    topContent: @Composable () -> Unit = {},
    onJumpToForUTabClick: () -> Unit = {},
) {
    // hide/show bottom bar
    val offsetAnimatable = remember { Animatable(0f) }
    // measured heights of the infobar and the navigation bar
    val heightAnimatable = remember { mutableFloatStateOf(0f) }
    val spacerAnimatable = remember { mutableFloatStateOf(0f) }
    // Slides the column down by the measured heights while the navigation bar is hidden
    LaunchedEffect(Unit) {
        // The target is computed from the heights at the moment a visibility value is handled, so
        // a height that changes while the bar stays hidden does not move the column again; with a
        // 48 px infobar and an 80 px bar, hiding targets 128 px.
        snapshotFlow { isNavBarVisible.value }.collect { visible ->
            offsetAnimatable.animateTo(
                if (visible) 0f else heightAnimatable.floatValue + spacerAnimatable.floatValue
            )
        }
    }
    // Any infobar model other than EmptyInfobar counts as visible, which decides both the
    // background and whether the host is composed.
    val infobarVisible = infobarModel !is InfobarModel.EmptyInfobar

    Column(
        modifier = modifier
            .offset { IntOffset(0, offsetAnimatable.value.roundToInt()) }
            .then(if (infobarVisible) Modifier.background(AppTheme.colors.secondaryContainer) else Modifier)
    ) {
        topContent()
        if (infobarVisible) {
            InfobarHost(
                obstructionStore,
                infobarModel,
                infobarActions,
                Modifier.onGloballyPositioned { heightAnimatable.floatValue = it.size.height.toFloat() }
            )
        } else {
            // Zeroing the infobar height means a later hide slides the column down by the
            // navigation bar height alone.
            heightAnimatable.floatValue = 0f
        }
        // The bar's own measured height goes into the second state, which makes up the rest of the
        // hidden offset.
        AppNavigationBar(
            navigateToDestination,
            onJumpToForUTabClick,
            state,
            navigationTracker,
            model,
            obstructingWithDefaultInset(ObstructionStore.ObstructionType.APP_NAVIGATION_BAR, obstructionStore)
                .onGloballyPositioned { spacerAnimatable.floatValue = it.size.height.toFloat() }
        )
    }
}
