/*
 * Shows the bottom-start clip overlay inside a Box once the feed has loaded and a clip is
 * selected. The feed title becomes the primary text. The selected clip is passed as secondaryText
 * together with the focus, pager, theme and click state.
 */
package app.tv.clips

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import app.branetra.ClipModel
import app.story.state.FeedItemClickHandler
import pritefen.ClipPriteFenTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsano.domain.entities.theme.builders.UiTheme

@Composable
internal fun BoxScope.ClipTvLoadedContent(
    uiState: ClipTvState,
    focusHolder: ClipTvFocusHolder,
    clipsPager: ClipPriteFenTracker,
    theme: UiTheme,
    clipsState: FeedItemClickHandler,
    selectedClipState: MutableState<ClipModel?>,
) {
    // Nothing is drawn while loading or before any clip is selected. The non-null test is what the
    // later !! on the same state depends on.
    if (!uiState.isLoading && selectedClipState.value != null) {
        // A missing feed or a missing title both yield an empty string.
        val title = uiState.braneTra?.feedTitle.orEmpty()
        ClipsTvContent(
            modifier =
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = 20.dp),
            primaryText = title,
            secondaryText = selectedClipState.value!!,
            focusHolder = focusHolder,
            clipsPager = clipsPager,
            theme = theme,
            clipsState = clipsState,
        )
    }
}
