/*
 * Composes the TV clip screen in stages. ClipTvScreen reads the required intent extras,
 * clipsTvScreen builds the view model and collects its state, and ClipsTvScreenContent lays out
 * two content panes over a background gradient. The gradient comes from
 * LoadBackgroundGradientEffect, which starts a BackgroundLoader whenever the current clip id
 * changes and writes the colors into state that ContentScreen reads.
 */
package app.tv.clips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.clip.BaseImageDecoder.Companion.rememberComponent
import app.player2.ClipOverlayConfig
import app.storyteller6.ReaderConfiguration
import pritefen.ClipPriteFenTracker
import app.story.state.FeedItemClickHandler
import app.story.state.ValuesCollectorOrFinisher
import coil.Coil
import com.torsano.ui.tv.ClipTvActivity
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import ui.common.applyIf
import java.util.HashMap

/**
 * Runs one BackgroundLoader per clip id. A new id cancels the previous run, and the loader uses
 * the clip present when the id changed.
 */
@Composable
fun LoadBackgroundGradientEffect(cache: LruMapHolder, clip: ClipModel?, onLoaded: (ImmutableList<Color>) -> Unit) {
    val context = LocalContext.current
    val imageLoader = Coil.imageLoader(context)
    val clipId = clip?.id

    LaunchedEffect(clipId) {
        BackgroundLoader(clip, clipId, cache, context, onLoaded, imageLoader).load()
    }
}

@Composable
internal fun ClipsTvScreenContent(
    modifier: Modifier, state: ClipTvState, clipsConfig: ClipOverlayConfig,
    clipsPager: ClipPriteFenTracker, theme: UiTheme, extras: HashMap<String, Any?>,
    onPrimaryAction: FeedItemClickHandler, pageChangeHandler: ClipTvPageChangeHandler
) {
    // currentClip is copied from state only when the current clip's id changes, and both content
    // panes share it.
    val currentClip = remember { mutableStateOf(state.currentClip()) }
    val focusRequesters = remember { ClipTvFocusHolder(FocusRequester(), FocusRequester()) }
    // The cache is remembered, so cached gradients last as long as this composition and are reused
    // when a clip comes back.
    val cache = remember { LruMapHolder() }
    // The list starts empty, so no gradient is drawn until the first colors load.
    val gradientColors = remember { mutableStateOf<ImmutableList<Color>>(persistentListOf()) }
    LaunchedEffect(state.currentClip()?.id) {
        currentClip.value = state.currentClip()
    }
    LoadBackgroundGradientEffect(cache, currentClip.value) {
        gradientColors.value = it
    }
    ContentScreen(
        modifier = modifier.fillMaxSize(),
        gradientColors = gradientColors.value,
        firstContent = {
            ClipsTvContentLambda(state, clipsConfig, focusRequesters, clipsPager, extras, currentClip, pageChangeHandler)
        },
        secondContent = {
            ClipTvLoadedContent(state, focusRequesters, clipsPager, theme, onPrimaryAction, currentClip)
        }
    )
}

@Composable
internal fun clipsTvScreen(
    modifier: Modifier,
    primaryText: String,
    secondaryText: String,
    clips: ClipKey,
    extras: HashMap<String, Any?>?,
    onClipChanged: ActiveClipListener
) {
    val component: ReaderConfiguration = rememberComponent(null, ClipTvComponentFactory(primaryText, secondaryText, clips))
    val viewModel: ClipTvViewModel = viewModel(factory = ViewModelFactory(component))
    // State is collected with lifecycle awareness, so updates pause while the lifecycle is below
    // STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    ClipTvContentLambda(viewModel)
    val theme = viewModel.themeHolder.get()

    // A missing analytics map is replaced with an empty one before it reaches the content.
    ClipsTvScreenContent(
        modifier = modifier,
        state = state,
        clipsConfig = viewModel.exoPlayerService,
        clipsPager = viewModel.cardActions,
        theme = theme,
        extras = extras ?: HashMap(),
        onPrimaryAction = FeedItemClickHandler(viewModel, 1),
        pageChangeHandler = ClipTvPageChangeHandler(onClipChanged, viewModel)
    )
}

/**
 * In the Row the first box is measured at its own width. The remaining width is then split equally
 * between the leading spacer and the second box, since both have weight 0.33.
 */
@Composable
fun ContentScreen(
    modifier: Modifier,
    gradientColors: ImmutableList<Color>,
    firstContent: @Composable BoxScope.() -> Unit,
    secondContent: @Composable BoxScope.() -> Unit
) {
    // This value is applied as dp to the top and bottom padding of both boxes, giving 30.dp above
    // and below each.
    val sideHeight = 30

    Row(
        modifier = modifier.applyIf(gradientColors.isNotEmpty()) {
            background(Brush.horizontalGradient(gradientColors))
        }
    ) {
        Spacer(Modifier.weight(0.33f))
        Box(
            modifier = Modifier
                .padding(vertical = sideHeight.dp)
                .fillMaxHeight()
        ) {
            firstContent()
        }
        Box(
            modifier = Modifier
                .padding(vertical = sideHeight.dp)
                .fillMaxSize()
                .weight(0.33f)
        ) {
            secondContent()
        }
    }
}

@Composable
fun ClipsTvEffects(effects: Flow<ViewModelFactoryBase>) {
    val context = LocalContext.current

    // Collecting restarts only when a different flow instance is passed.
    LaunchedEffect(effects) {
        effects.collect(ValuesCollectorOrFinisher(context, 1))
    }
}

@Composable
internal fun ClipTvScreen(activity: ClipTvActivity, clipCollection: ClipKey) {
    // Both ids are required, and a missing one throws IllegalArgumentException during composition.
    val clipCollectionId = activity.intent.getStringExtra("ARG_CLIP_COLLECTION_ID")
        ?: throw IllegalArgumentException("Intent missing required extra:[clipCollectionId] ARG_CLIP_COLLECTION_ID")
    val clipId = activity.intent.getStringExtra("ARG_CLIP_ID")
        ?: throw IllegalArgumentException("Intent missing required extra:[clipId] ARG_CLIP_ID")

    // The collection id and clip id are passed as primaryText and secondaryText. The analytics map
    // read from extras is null when the bundle or the entry is absent.
    clipsTvScreen(
        Modifier.background(androidx.compose.ui.graphics.Color.Black, RectangleShape),
        clipCollectionId,
        clipId,
        clipCollection,
        activity.intent.extras?.let { androidx.core.os.BundleCompat.getSerializable(it, "ARG_ANALYTICS_CONTEXT", HashMap::class.java) as HashMap<String, Any?>? },
        ActiveClipListener(activity),
    )
}
