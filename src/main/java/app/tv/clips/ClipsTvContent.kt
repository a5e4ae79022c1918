package app.tv.clips

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.branetra.ClipModel
import app.story.state.FeedItemClickHandler
import androidx.lifecycle.viewmodel.compose.viewModel
import app.storyteller6.AppGraph
import app.storyteller6.SourceConfiguration
import clip.ClipViewModelFactory
import com.torsano.domain.entities.theme.builders.UiTheme
import pritefen.ClipPriteFenTracker

/**
 * The TV clip screen's details pane: the selected clip's texts and actions
 * (ClipTvDescriptionContent), faded from one clip to the next; select on the pager moves focus
 * into its actions (focusHolder's like requester).
 */
@Composable
internal fun ClipsTvContent(
    modifier: Modifier,
    primaryText: String,
    secondaryText: ClipModel,
    focusHolder: ClipTvFocusHolder,
    clipsPager: ClipPriteFenTracker,
    theme: UiTheme,
    clipsState: FeedItemClickHandler,
) {
    val callbacks: Callbacks = viewModel(
        factory = ClipViewModelFactory(SourceConfiguration(AppGraph.component(), clipsPager.feedConfig.collection, clipsPager))
    )
    AnimatedContent(
        targetState = secondaryText,
        modifier = modifier.focusRequester(focusHolder.likeFocusRequester).focusGroup(),
        transitionSpec = ClipTvTransitionSpec,
        contentKey = { it.id },
        label = "clip details",
    ) { clip ->
        ClipTvDescriptionContent(primaryText, theme, 0, callbacks, clipsPager, clipsState)(this, clip)
    }
}

/** The TV clip screen's likes: clip.ClipTvLikeViewModel, which the details pane's like action reads and toggles. */
internal typealias Callbacks = clip.ClipTvLikeViewModel

/**
 * The details pane's heading: the feed's [title] above the clip's eyebrow (when it has one) and
 * title.
 */
@Composable
internal fun ClipTvTitle(title: String, clip: ClipModel, theme: UiTheme) {
    Column {
        if (title.isNotEmpty()) Text(title, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
        clip.eyebrow?.let { Text(it, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp) }
        Text(
            clip.title,
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis
        )
    }
}
