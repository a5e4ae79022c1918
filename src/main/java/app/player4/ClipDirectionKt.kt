/*
 * Renders one clip page of a feed. ClipDirection gets or creates a ClipViewModel keyed by the clip
 * id and pushes commands, visibility, lifecycle and system events into it. It then shows
 * ClipNativeAdScreen for native ads and ClipScreen for every other clip. ClipScreen builds
 * composable slots and hands them to ClipLayout, and it stacks onboarding, a notice and a
 * follow-limit dialog on top. State flows down as ClipUiState, and user actions flow back up as
 * lambdas that call the view model or the listeners passed in.
 */
package app.player4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.debounceClickable
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import app.ads.StaticAdContent
import app.banner.BannerAdState
import app.clips.Clip
import app.clips.BraneTra
import app.commands.ClipCommand
import app.common.NoticeMessage
import app.common.rememberDependencies
import app.config.ClipsConfig
import app.di.ClipDependencies
import app.focus.FocusableItem
import app.focus.LocalFocusRegistry
import app.follow.FollowLimitDialog
import app.fonts.rememberFontFamily
import app.layout.ClipLayout
import app.listeners.ActionClickListener
import app.listeners.ClipEventListener
import app.listeners.ClipPlaybackListener
import app.listeners.ClipVisibilityListener
import app.listeners.LikeListener
import app.listeners.ShareClickListener
import app.media.ClipMedia
import app.model.ClipType
import app.nativead.NativeAdContent
import app.onboarding.OnboardingOverlay
import app.player.CategoryFollowHandler
import app.player.ClipAnalytics
import app.player.ClipControls
import app.source.ClipSource
import app.text.applyButtonTextCase
import app.units.scaledSp
import app.util.ObserveSystemEvents
import app.util.isTrue
import app.util.onVisibilityChanged

/**
 * A fixed 50dp strip that keeps its height whether or not a banner view is present, with any view
 * centered inside it.
 */
@Composable
fun BottomBannerContent(bannerAd: BannerAdState) {
    Box(
        modifier = Modifier.fillMaxWidth().height(50.dp),
        contentAlignment = Alignment.Center
    ) {
        // Only a loaded banner has a view to show
        if (bannerAd is BannerAdState.Loaded) {
            // The factory hands over the view already held by the Loaded state instead of creating
            // a new one.
            AndroidView(factory = { bannerAd.view }, modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * Per-clip entry point that owns the view model and its effects. Effects keyed on visibility and
 * lifecycle rerun whenever those inputs change. For example, scrolling a clip off screen flips
 * isVisible to false and reruns the effects at 151, 154 and 171.
 */
@Composable
internal fun ClipDirection(
    clip: Clip,
    feed: BraneTra,
    isVisible: Boolean,
    isFocused: Boolean,
    theme: UiTheme.Theme,
    settingsTheme: SettingsTheme,
    embeddedState: StorytellerEmbeddedClipsState?,
    command: ClipCommand,
    bannerAd: BannerAdState,
    parameters: HashMap<String, Any>,
    clipsConfig: ClipsConfig,
    playbackListener: ClipPlaybackListener,
    controls: ClipControls,
    actionListener: ActionClickListener,
    shareListener: ShareClickListener,
    categoryFollowHandler: CategoryFollowHandler,
    source: ClipSource,
    index: Int,
    showBannerAd: Boolean,
    eventListener: ClipEventListener,
    onNavigate: (Clip) -> Unit,
    visibilityListener: ClipVisibilityListener,
    likeListener: LikeListener,
    analytics: ClipAnalytics
) {
    // Bundles the inputs for ClipViewModel. It is only read by the factory below, so it only
    // matters when a new view model is created.
    val dependencies = rememberDependencies {
        ClipDependencies(clip, feed, theme, settingsTheme, source, index, parameters)
    }
    // Keyed on clip.id, so each clip gets its own instance in the current ViewModelStoreOwner. On
    // later recompositions with the same id, the stored instance is returned and the factory is
    // not called. Changed theme, feed or parameters therefore do not reach an existing view model
    // through dependencies.
    val viewModel = viewModel<ClipViewModel>(
        key = clip.id,
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a ClipViewModel. The cast holds
            // because ClipViewModel is the only class requested through it.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ClipViewModel(dependencies) as T
        }
    )
    val uiStateFlow = viewModel.uiState
    // Collection pauses while the lifecycle is below STARTED, and the last value stays readable
    // meanwhile.
    val uiState = uiStateFlow.collectAsStateWithLifecycle()
    val isPaused = remember { mutableStateOf(false) }
    // Collected without lifecycle gating, so transitions such as STARTED to CREATED still reach
    // the keyed effects below.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    val context = LocalContext.current

    // Mirrors the current view model's pauseState into local state. onPauseToggle
    // also writes it, and the next emission overwrites that local flip.
    LaunchedEffect(viewModel) {
        viewModel.pauseState.collect { isPaused.value = it }
    }
    // Reruns only when command changes by equality. Passing an equal command again does not call
    // onCommand a second time.
    LaunchedEffect(command) {
        viewModel.onCommand(command)
    }
    // The observer catches up to the current state when it is added, so this also fires on first
    // composition if the owner is already resumed.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onResume()
    }
    LaunchedEffect(isVisible, isFocused) {
        viewModel.onVisibilityChanged(isVisible, isFocused)
    }
    LaunchedEffect(lifecycleState.value, isVisible) {
        viewModel.onLifecycleChanged(isVisible, lifecycleState.value)
    }
    // Runs on first composition with whatever pendingEvent holds, then again each time it changes
    // to an unequal value.
    LaunchedEffect(uiState.value.pendingEvent) {
        viewModel.handleEvent(uiState.value.pendingEvent, context, embeddedState)
    }
    ObserveSystemEvents(Unit) {
        viewModel.onSystemEvent(context)
    }
    // Keyed on the view model, so each one is disposed when it is replaced or when this call
    // leaves the composition.
    DisposableEffect(viewModel) {
        onDispose { viewModel.onDispose() }
    }
    // The onDispose lambda captures the clip from the composition that started this effect. When
    // the id changes, the listener is therefore told about the old clip.
    DisposableEffect(clip.id) {
        onDispose { visibilityListener.onClipDisposed(clip) }
    }
    LaunchedEffect(isVisible, lifecycleState.value) {
        analytics.onVisibilityChanged(clip, isVisible, lifecycleState.value)
    }
    // Image clips and native ads have no playback to report on pause
    if (!clip.isNativeAd) {
        if (clip.type != ClipType.IMAGE) {
            // The effect exists only while this branch is composed. If isNativeAd or the type
            // changes, it is added or removed along with the branch.
            LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
                analytics.onPaused(clip)
            }
        }
    }

    if (clip.isNativeAd) {
        ClipNativeAdScreen(
            uiState.value,
            isVisible,
            { playbackListener.onAdStarted(clip) },
            { analytics.onAdPaused(clip) }
        )
    } else {
        // screenState is read through the lifecycle-aware State, so it drives recomposition. The
        // values below are read from the view model's flow directly.
        val screenState = uiState.value
        val current = viewModel.uiState.value
        val currentClip = current.clip
        val ad = currentClip.ad
        val isImageAd = ad?.content is StaticAdContent && currentClip.type == ClipType.IMAGE
        // Non-ad clips, and ads without a view, can always play. An ad with a view depends on
        // isLoaded.
        val canPlayAd = if (currentClip.isAd && ad?.view != null) isTrue(ad?.isLoaded) else true
        val settings = current.settings
        // Requires seek-bar setting, VIDEO type and a playable ad. Example: a VIDEO ad whose view
        // exists but whose isLoaded is false gives canPlayAd false, so no seek bar is shown.
        val showSeekBar = isTrue(settings?.isSeekBarEnabled()) &&
            current.clip.type == ClipType.VIDEO && !isImageAd && canPlayAd
        val isPausedValue = isPaused.value

        // The listener callbacks receive the clip parameter, while the screen shows the view
        // model's current clip. New lambda instances are created on each recomposition of this
        // branch.
        val onPlaybackStarted: () -> Unit = { playbackListener.onPlaybackStarted(clip) }
        val onEvent: () -> Unit = { viewModel.onEvent(eventListener) }
        val onOnboardingEvent: () -> Unit = { viewModel.onOnboardingEvent(eventListener) }
        val onInteraction: () -> Unit = { viewModel.onInteraction() }
        val onDismissFollowLimit: () -> Unit = { viewModel.dismissFollowLimitDialog() }
        val onSeek: () -> Unit = { viewModel.onSeek() }
        val onMuteToggle: () -> Unit = { viewModel.toggleMute() }
        val onReplay: () -> Unit = { viewModel.replay() }
        val onLike: () -> Unit = { viewModel.toggleLike(likeListener) }
        val onActionClick: () -> Unit = { actionListener.onActionClick(clip) }
        val onShare: () -> Unit = { shareListener.onShareClick(clip) }
        val onFollowCategory: () -> Unit = { viewModel.followCategory(categoryFollowHandler, clip) }
        val onPlaybackProgress: () -> Unit = { viewModel.onPlaybackProgress(analytics) }
        val onPlaybackEnded: () -> Unit = { viewModel.onPlaybackEnded() }
        val onPlaybackError: () -> Unit = { viewModel.onPlaybackError(analytics, clip) }
        val onBuffering: () -> Unit = { viewModel.onBuffering(analytics, clip) }
        val onOverlayDismiss: () -> Unit = { viewModel.dismissOverlay() }
        val onPauseToggle: () -> Unit = { isPaused.value = !isPaused.value }
        val onSettingsClick: () -> Unit = { viewModel.openSettings() }

        // Arguments are positional, and most share the type () -> Unit. Reordering them here or in
        // ClipScreen's signature still compiles but wires the wrong action.
        ClipScreen(
            screenState, feed, isVisible, isFocused, currentClip.media, bannerAd, showBannerAd, embeddedState,
            isPausedValue, clipsConfig, onPlaybackStarted, controls, onEvent, onOnboardingEvent, onInteraction,
            onDismissFollowLimit, onSeek, onMuteToggle, onReplay, onLike, onActionClick, onShare, onFollowCategory,
            onPlaybackProgress, onPlaybackEnded, onPlaybackError, onBuffering, onOverlayDismiss, onPauseToggle,
            onNavigate, onSettingsClick, showSeekBar
        )
    }
}

/**
 * Registers itself with the focus registry for as long as it is composed. Both touch and focus
 * activation go through focusableItem.onClick, so they share one path to the handler.
 */
@Composable
fun ActionButton(clip: Clip, theme: UiTheme.Theme, onClick: () -> Unit) {
    val focusRegistry = LocalFocusRegistry.current
    val isEnabled = remember { mutableStateOf(false) }
    // Built once without keys. It keeps the onClick from the first composition and starts
    // disabled, and enablement is updated later only through updateEnabled.
    val focusableItem = remember { FocusableItem({ onClick() }, isEnabled.value) }
    // Keyed on Unit, so registration happens once and the same instance is unregistered when the
    // button leaves the composition.
    DisposableEffect(Unit) {
        focusRegistry.register(focusableItem)
        onDispose { focusRegistry.unregister(focusableItem) }
    }
    // Highlight the button while it holds the focus
    val borderColor = if (focusableItem.isFocused.value) Color.White else Color.Transparent
    Column(
        modifier = Modifier
            .onVisibilityChanged { visible ->
                isEnabled.value = visible
                focusableItem.updateEnabled(visible)
            }
            .border(2.dp, borderColor, RectangleShape)
    ) {
        // Clips without action text fall back to a fixed label before the theme's case rule is
        // applied.
        val label = clip.action?.text ?: "Action"
        val text = applyButtonTextCase(label, theme.buttons)
        val buttons = theme.buttons
        val textColor = Color(buttons.textColor)
        val style = TextStyle(fontWeight = FontWeight.SemiBold)
        val fontFamily = rememberFontFamily(theme.font, ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.SEMI_BOLD)
        val fontSize = scaledSp(16)
        // Modifier order matters here. The first padding is an outer margin that stays outside the
        // rounded clip, the background and the click area. height(48) followed by
        // wrapContentHeight centers the single text line vertically in a 48dp box. The last
        // padding insets the text from the rounded edges.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .clip(RoundedCornerShape(buttons.cornerRadius))
                .fillMaxWidth()
                .background(Color(buttons.backgroundColor), RectangleShape)
                .debounceClickable { focusableItem.onClick() }
                .height(48.dp)
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            color = textColor,
            fontSize = fontSize,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = style
        )
        // Adds 16dp of space below the button inside the column.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Lays out one non-native clip. It only forwards callbacks and does not call the view model
 * itself. Its overlay state lives here rather than in ClipUiState, so it resets if this call
 * leaves the composition.
 */
@Composable
internal fun ClipScreen(
    state: ClipUiState,
    feed: BraneTra,
    isVisible: Boolean,
    isFocused: Boolean,
    media: ClipMedia,
    bannerAd: BannerAdState,
    showBannerAd: Boolean,
    embeddedState: StorytellerEmbeddedClipsState?,
    isPaused: Boolean,
    clipsConfig: ClipsConfig,
    onPlaybackStarted: () -> Unit,
    controls: ClipControls,
    onEvent: () -> Unit,
    onOnboardingEvent: () -> Unit,
    onInteraction: () -> Unit,
    onDismissFollowLimit: () -> Unit,
    onSeek: () -> Unit,
    onMuteToggle: () -> Unit,
    onReplay: () -> Unit,
    onLike: () -> Unit,
    onActionClick: () -> Unit,
    onShare: () -> Unit,
    onFollowCategory: () -> Unit,
    onPlaybackProgress: () -> Unit,
    onPlaybackEnded: () -> Unit,
    onPlaybackError: () -> Unit,
    onBuffering: () -> Unit,
    onOverlayDismiss: () -> Unit,
    onPauseToggle: () -> Unit,
    onNavigate: (Clip) -> Unit,
    onSettingsClick: () -> Unit,
    showSeekBar: Boolean
) {
    val isInspectionMode = LocalInspectionMode.current
    // Written only by the callback passed to ClipLayout. Its isSeeking value is read back here and
    // passed into the layout.
    val overlayState = remember { mutableStateOf(ClipOverlayState(false, 0L, 0L, null, false, false)) }
    val hideControls = state.settings?.behavior?.player?.hideControls
    // showProgress is the negation of isTrue applied to the player's hideControls setting.
    val showProgress = !isTrue(hideControls)
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        val clip = state.clip
        // The banner applies only to non-ad clips. Example: with showBannerAd true on an ad clip,
        // the slot is null and showProgress alone decides the progress bar.
        val bannerContent: (@Composable () -> Unit)? = if (showBannerAd && !clip.isAd) {
            { BottomBannerContent(bannerAd) }
        } else {
            null
        }
        // The banner takes the place of the progress bar
        val showProgressBar = if (bannerContent != null) false else showProgress
        val isEmbedded = embeddedState != null
        val isSeeking = overlayState.value.isSeeking
        // A null slot lets ClipLayout leave out the action area for clips without an action.
        val actionContent: (@Composable () -> Unit)? = if (clip.action == null) {
            null
        } else {
            { ActionButton(state.clip, state.theme, onActionClick) }
        }
        val mainContent: @Composable () -> Unit = {
            ClipContent(
                isInspectionMode, state, embeddedState, isVisible, isFocused, media, isPaused, onPlaybackStarted,
                overlayState, onLike, onPlaybackProgress, onPlaybackEnded, onPlaybackError, onBuffering, onPauseToggle
            )
        }
        val controlsContent: @Composable () -> Unit = {
            ClipControlsContent(
                state, controls, onEvent, onInteraction, onMuteToggle, showSeekBar, onSettingsClick, onReplay, onSeek
            )
        }
        val infoContent: @Composable () -> Unit = {
            ClipInfo(state, onShare, clipsConfig, feed)
        }
        val overlayContent: @Composable () -> Unit = {
            ClipOverlay(state, overlayState, onOverlayDismiss, onNavigate)
        }
        // Slots and flags are positional and must follow ClipLayout's parameter order.
        ClipLayout(
            mainContent, controlsContent, infoContent, actionContent, overlayContent, bannerContent,
            { overlayState.value = it }, clip.isAd, showSeekBar, isEmbedded, isSeeking, showProgressBar, null
        )
        // Later children of the Box draw above ClipLayout, so these overlays sit on top of the
        // clip.
        if (state.showOnboarding) {
            OnboardingOverlay(onOnboardingEvent, onInteraction)
        }
        if (state.notice.isVisible) {
            // Embedded hosts push the notice below their own top inset. Example: a topInset of 24
            // gives 88dp of top padding beneath the status-bar padding.
            val topInset = if (embeddedState != null) embeddedState.topInset.toFloat() else 0f
            NoticeMessage(
                state.noticeText,
                Modifier
                    .statusBarsPadding()
                    .padding(start = 16.dp, top = (64 + topInset).dp, end = 16.dp)
                    .align(Alignment.TopStart)
            )
        }
        // Shown while the UI state asks for it. The limit is looked up by the clip category's
        // type, which may be null.
        if (state.showFollowLimitDialog) {
            val category = clip.category
            val type = category?.type
            val limit = state.followableCategoryLimits.limitFor(type)!!
            FollowLimitDialog(limit, onDismissFollowLimit, onFollowCategory)
        }
    }
}

/**
 * Drives a native ad's lifecycle from visibility and the host lifecycle. If the clip has no ad,
 * the early return leaves nothing composed and registers none of the effects.
 */
@Composable
internal fun ClipNativeAdScreen(state: ClipUiState, isVisible: Boolean, onAdStarted: () -> Unit, onAdPaused: () -> Unit) {
    val nativeAd = state.clip.ad ?: return
    val context = LocalContext.current
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // The ad resumes only when it is visible and the owner is at least RESUMED. Example: a visible
    // ad while the owner is only STARTED is paused and reported as paused.
    LaunchedEffect(isVisible, lifecycleState.value) {
        if (isVisible && lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
            nativeAd.resume()
            onAdStarted()
        } else {
            nativeAd.pause()
            onAdPaused()
        }
    }
    // Pauses directly on the ON_PAUSE event, alongside the state-keyed effect above.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        nativeAd.pause()
        onAdPaused()
    }
    // Keyed on Unit, so destroy runs once, when this screen leaves the composition, and not when
    // the ad object changes.
    DisposableEffect(Unit) {
        onDispose { nativeAd.destroy() }
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        NativeAdContent(nativeAd, context)
    }
}
