/*
 * Provides the composable entry point for a card collection. Outside inspection mode it builds a
 * component for the collection, gets two view models from it, and feeds their state flows into
 * CardCollectionContent. That content then chooses a loading, blank or card view from the UI
 * state. Lifecycle events and reload requests reach the main view model through the two effect
 * helpers. Card callbacks send clicks, views, distance updates and removals back to the view
 * models.
 */
package app.action

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.StateFlow
import app.player3.NullPlayerProvider
import app.player3.PlayerProvider
import app.theme2.ThemeMode
import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import app.clip.BaseImageDecoder.Companion.rememberComponent
import app.storyteller6.AppGraph
import app.storyteller6.SearchFactory

@Composable
public fun CardCollection(
    dataModel: StorytellerCardDataModel,
    state: ReloadState
) {
    // Inspection mode (previews, tooling) shows sample content instead of loading data
    if(LocalInspectionMode.current) {
        CardCollectionPreviewContent()
    } else {
        // The component is keyed by collection id. The lambda casts its argument to AppGraph, so
        // any other type throws ClassCastException.
        val component = rememberComponent(dataModel.collectionId) {
            SearchFactory(it as AppGraph, dataModel.collectionId, dataModel.context)
        }

        // The collection id is the key, so each collection under the same store owner gets its own
        // CardCollectionViewModel.
        val viewModel = viewModel(
            CardCollectionViewModel::class.java,
            key = dataModel.collectionId,
            factory = ViewModelFactory(component)
        )

        // With no key, every CardCollection under the same store owner shares this view model.
        val nearestThresholdViewModel = androidx.lifecycle.viewmodel.compose.viewModel(
            NearestThresholdViewModel::class.java,
            factory = StateViewModelFactory(component)
        )

        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // The local context must be an Activity, or this cast throws.
        val activity: Activity = LocalContext.current as Activity

        // The theme is resolved only once, since remember has no keys, and it is then kept across
        // recompositions.
        val theme = remember { viewModel.themeHolder.resolve(activity) }

        LifecycleListenerEffect {
            viewModel.updateLifecycleEvent(it)
        }

        CardsReloadEffect(
            dataModel = dataModel,
            reloadState = state,
            onReload = viewModel::reload
        )

        val selectedKey by (nearestThresholdViewModel.selectedKeyFlow as StateFlow<String?>).collectAsStateWithLifecycle()

        CardCollectionContent(
            uiState,
            viewModel.exoPlayerFactory,
            theme,
            selectedKey,
            { card -> viewModel.onCardClick(activity, card) },
            SetFloatValueReference(nearestThresholdViewModel),
            CardRemovalLambda(nearestThresholdViewModel),
            { model: CardUiModel ->
                viewModel.trackCardViewed(model)
            }
        )
    }
}

@Composable
public fun CardCollectionContent(
    state: CardCollectionUiState,
    exoPlayerFactory: PlayerProvider,
    theme: UiTheme.Theme,
    selectedKey: String?,
    onAction: (CardUiModel) -> Unit = {},
    onDistance: (String, Float) -> Unit = { _, _ -> },
    onRemove: (String) -> Unit = {},
    onViewed: (CardUiModel) -> Unit = {}
) {
    // The branches are checked in order, so loading wins over an error and an error hides any
    // collection. If none of them match, nothing is drawn.
    when {
        state.isLoading -> {
            CardsLoading(false)
        }

        state.error != null -> {
            // Nothing is shown for an error
        }

        state.cardCollection != null -> {
            CardContent(
                cardCollectionUiModel = state.cardCollection,
                exoPlayerFactory = exoPlayerFactory,
                theme = theme,
                isInteractive = state.isActionContentLoading,
                cardId = selectedKey,
                onAction = onAction,
                onToggle = onDistance,
                onDismiss = onRemove,
                onClick = onViewed
            )
        }
    }
}

@Composable
public fun CardsReloadEffect(
    dataModel: StorytellerCardDataModel,
    reloadState: ReloadState,
    onReload: () -> Unit
) {
    val requested by reloadState.reloadRequested
    // The effect restarts whenever the collection id or the requested value changes.
    LaunchedEffect(dataModel.collectionId, requested) {
        CardsReloadEffectCoroutine(reloadState, onReload, null).invokeSuspend(Unit)
    }
}

@Composable
public fun LifecycleListenerEffect(onEvent: (Lifecycle.Event) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // Because the effect is keyed on the owner, a new owner disposes the old observer before one
    // is added to the new lifecycle.
    DisposableEffect(owner) {
        val obs = androidx.lifecycle.LifecycleEventObserver { _, e -> onEvent(e) }
        owner.lifecycle.addObserver(obs)
        onDispose { owner.lifecycle.removeObserver(obs) }
    }
}

@Composable
internal fun CardCollectionPreviewContent() {
    val context = LocalContext.current
    // When Storyteller has no theme set, a default theme built for light and dark mode is used
    // instead.
    val theme = remember {
        (Storyteller.theme ?: UiThemeBuilder().apply { name = "default" }
            .build(ThemeMode.LIGHT_AND_DARK)).resolve(
            context, StorytellerListViewStyle.AUTO
        )
    }
    // With a null collection and isLoading false, no branch of CardCollectionContent matches, so
    // the preview draws nothing.
    val model: CardCollectionUiModel? = null
    CardCollectionContent(
        CardCollectionUiState(isLoading = false, cardCollection = model), NullPlayerProvider(),
        theme, ""
    )
}
