/*
 * Adapts the TV clips screen parameters to ClipsTvScreenContent and narrows the extras map to
 * String keys on the way.
 */
package app.tv.clips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsano.domain.entities.theme.builders.UiTheme
import app.player2.ClipOverlayConfig
import app.story.state.FeedItemClickHandler
import pritefen.ClipPriteFenTracker

/**
 * Forwards everything unchanged to ClipsTvScreenContent; the player state argument is passed in
 * the playerState position.
 */
@Suppress("LongParameterList")
@Composable
internal fun ClipTvScreenLambda(
    modifier: Modifier,
    uiState: ClipTvState,
    clipsConfig: ClipOverlayConfig,
    clipsPager: ClipPriteFenTracker,
    theme: UiTheme,
    extras: HashMap<*, *>,
    playerState: FeedItemClickHandler,
    onClipChangedHandler: ClipTvPageChangeHandler,
) {
    // Generic type arguments are erased, so this cast checks only that extras is a HashMap. Key
    // types are not verified here.
    @Suppress("UNCHECKED_CAST")
    ClipsTvScreenContent(modifier, uiState, clipsConfig, clipsPager, theme, extras as HashMap<String, Any?>, playerState, onClipChangedHandler)
}
