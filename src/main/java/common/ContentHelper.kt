/*
 * Maps a feed entity into the sheet model, exposes the app's shared component graph, and renders a
 * bottom-sheet story viewer and a clip preview card. It also declares an abstract base for
 * accessor-like members and helpers that set the measure policy and composition locals on a UI
 * node. In melsaNexContent, params build the dependencies for a StoryViewerViewModel, and the view
 * model's viewerState flows into sheetContent inside a ModalBottomSheet. sheetContent picks
 * loading, error or web view content from the state's type. Loading starts once when the sheet
 * enters composition and again on each retry; every close reports the remembered detent before the
 * fragment is dismissed.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package common

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.clips.tv.BottomSheetErrorContent
import app.clips.tv.BottomSheetHeight
import app.clips.tv.BottomSheetLoadingContent
import app.clips.tv.BottomSheetWebViewCallback
import app.clips.tv.BottomSheetWebViewContent
import app.clips.tv.BottomSheetWebViewFactory
import app.clips.tv.CustomBottomSheetHandle
import app.clips.tv.HandlePadding
import app.clips.tv.StatusBarIconsFixEffect
import app.clip.BraneTraEntity
import app.clip.ClipHelpers
import app.branetra.BraneTraModel
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.pages.Page
import app.storyteller6.AppGraph
import app.storyteller6.ComponentHolder2
import app.storyteller6.ProviderBindings
import app.melsanex.ClosedViewerState
import app.melsanex.HiddenSheetStateFactory
import app.melsanex.IdleViewerState
import app.melsanex.SheetExpansionSync
import app.melsanex.SheetStateChangeLambda
import app.melsanex.SheetStateObserver
import app.melsanex.StoryViewerViewModel
import app.melsanex.StoryViewerViewModelFactory
import app.melsanex.SuccessState
import app.melsanex.ViewerState
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import java.lang.reflect.AnnotatedElement
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.MeasurePolicy
import model.PageType
import ui.common.applyIf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Subclasses supply the annotated element, annotation lookup, signature, type, getter, setter and
 * name; only hasGetter has a body here.
 */
abstract class ContentHelper() {

    /**
     * The Int is discarded, and construction delegates to the no-argument constructor.
     */
    constructor(ignored: Int) : this()

    abstract val annotatedElement: AnnotatedElement?
    abstract fun <T : Annotation?> getAnnotation(annotationClass: Class<T>?): T?
    abstract val signature: String

    /**
     * Returns true exactly when the subclass's getter is non-null; a setter alone still gives
     * false.
     */
    fun hasGetter(): Boolean {
        return getter != null
    }

    /**
     * Inside subclasses a member property beats an extension, so javaClass here refers to this
     * abstract value and not to Kotlin's runtime-class extension.
     */
    abstract val javaClass: Class<out Any>?
    abstract val getter: AnnotatedMethod?
    abstract val setter: AnnotatedMethod?
    abstract val name: String


    companion object {

        @JvmStatic
        fun toSheetModel(braneTraEntity: BraneTraEntity) : BraneTraModel {
           // Each clip goes through ClipHelpers.toFeedState in its original order, so the model
           // keeps the same clip count and order; an empty list gives an empty immutable list.
           val clips = braneTraEntity.clips.map { with(ClipHelpers) { it.toFeedState() } }
            // The arguments are positional, so they must follow BraneTraModel's constructor
            // parameter order exactly.
            return BraneTraModel(braneTraEntity.feedTitle,braneTraEntity.feedTitleImageUrl, clips.toImmutableList(),braneTraEntity.enableViewedOrdering,braneTraEntity.enableFollowing,braneTraEntity.theme,braneTraEntity.realTimeUpdate,braneTraEntity.total,braneTraEntity.continuousPlayEnabled, braneTraEntity.showBottomBannerAd,)
        }


        /**
         * Writes the measure policy through one composer and the resolved locals through another.
         * It returns SetCompositeKeyHash without calling it, so the caller must still apply it to
         * the node with the key hash.
         */
        @JvmStatic
        internal fun ComposeUiNode.Companion.setUpComposer(
            composer: Composer,
            measurePolicy: MeasurePolicy,
            localsComposer: Composer,
            localValues: CompositionLocalMap
        ): ComposeUiNode.(Int) -> Unit {
            Updater<ComposeUiNode>(composer).set(measurePolicy, SetMeasurePolicy)
            Updater<ComposeUiNode>(localsComposer).set(localValues, SetResolvedCompositionLocals)
            return SetCompositeKeyHash
        }

        /**
         * Reads the shared component on every call and throws instead of returning null when it
         * hasn't been set yet.
         */
        @JvmStatic
        fun getGlobalComponent(): AppGraph {
            return ComponentHolder2.sharedComponent
                ?: throw UninitializedPropertyAccessException("lateinit property storytellerGlobalComponent has not been initialized")
        }

        /** The same global component, as its other callers name it. */
        @JvmStatic
        fun appGraph(): AppGraph = getGlobalComponent()

        /**
         * Without this name, the property's JVM getter would be getGlobalComponent, which is
         * already the function above. Each access reads the holder again rather than caching.
         */
        @get:JvmName("globalComponent")
        val globalComponent: AppGraph
            get() = getGlobalComponent()

        // A duration of zero is reported as no duration.
        @JvmStatic
        fun getPageDuration(page: Page, sliderMaxValue: Long?): Long? = when {
            (page.type != PageType.VIDEO || page.duration != 0) ->
                page.duration.toLong().takeIf { it != 0L }

            // Reached only for a VIDEO page whose duration is 0. A slider max of 15000 returns
            // 15000, and a null slider max also passes this test and returns null. By contrast, an
            // IMAGE page with duration 0 gives null without looking at the slider, and a VIDEO
            // page with duration 7 gives 7.
            sliderMaxValue != 0L -> sliderMaxValue

            else -> null
        }

        /**
         * isReload does two things: it picks the background (black when true, white when false)
         * and whether the error content's retry control is enabled. States other than the three
         * handled render an empty box.
         */
        @Composable
        @JvmStatic
        fun sheetContent(
            modifier: Modifier?,
            viewerState: ViewerState,
            isReload: Boolean,
            onAction: () -> Unit,
            onDismiss: () -> Unit,
        ) {
            // The body builds its own modifier from Modifier rather than using the one passed in.
            val context = LocalContext.current
            Box(
                Modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f)
                    .background(if (isReload) Color.Black else Color.White, RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Each branch is its own group. Switching state therefore throws away the previous
                // branch's remembered values, including the WebView.
                when (viewerState) {
                    is ClosedViewerState -> BottomSheetLoadingContent(
                        sheetHeight = BottomSheetHeight.HALF,
                        onBack = onDismiss,
                    )

                    is IdleViewerState -> BottomSheetErrorContent(
                        sheetHeight = BottomSheetHeight.HALF,
                        enabled = isReload,
                        onRetryClick = onAction,
                    )

                    is SuccessState -> {
                        // Remembered with no keys, so the WebView is created once each time the
                        // success branch enters composition. A later SuccessState with another url
                        // keeps the existing view.
                        val bottomSheetWebView = remember {
                            // No third argument is passed, and the callback discards every page
                            // event.
                            BottomSheetWebViewFactory.createWebView(
                                context,
                                viewerState.model.url,
                                null,
                                IgnoredWebViewCallback,
                            )
                        }
                        BottomSheetWebViewContent(bottomSheetWebView, onDismiss)
                    }

                    else -> Unit
                }
            }
        }

        /**
         * Hosts the story viewer in a modal sheet. This wires the view model's state into the
         * sheet state and reports the detent on every close path.
         */
        @Composable
        @JvmStatic
        fun melsaNexContent(
            sheetId: String,
            openedReason: OpenedReason,
            params: HashMap<String, Any>?,
            dismissFragment: () -> Unit,
        ) {
            // Only status bar padding is added to this plain Modifier, on the sheet itself.
            val modifier = Modifier
            // params is passed to the injector as a parameter, so the dependencies built for
            // the view model depend on it.
            val dependencies = remember(params) { ProviderBindings(getGlobalComponent(), params) }
            // The factory is used only when the owner has no such view model yet. Later changes to
            // params rebuild dependencies but do not replace an existing view model.
            val viewModel: StoryViewerViewModel = viewModel(factory = StoryViewerViewModelFactory(dependencies))
            // Drives the drag handle and is passed to sheetContent as isReload.
            val active = isSystemInDarkTheme()
            // The coroutine scope is tied to this composition, and sheet animations launched from
            // effects run in it.
            val coroutineScope = rememberCoroutineScope()
            // Being saveable, this state survives recreation, unlike the plain remembered values
            // around it.
            val savedSheetState = rememberSaveable(init = HiddenSheetStateFactory.instance)
            // The State object stays the same; only its value changes on each emission, and each
            // change recomposes readers.
            val viewerState = viewModel.viewerState.collectAsState()
            // The detent is remembered, starting at HALF. It is held in a remembered Ref so that
            // effects and callbacks created here can read and write the same current value.
            val detent = remember { Ref.ObjectRef<BottomSheetHeight?>().apply { element = BottomSheetHeight.HALF } }
            // Keyed on the State object, not its value, so the lambda is not rebuilt when the
            // viewer state changes.
            val confirmValueChange = remember(viewerState, savedSheetState) {
                SheetStateChangeLambda(savedSheetState, viewerState)
            }
            val sheetState = rememberModalBottomSheetState(confirmValueChange = confirmValueChange)
            // Restarts on each new viewer state, cancelling the previous run, so the sheet is
            // synced to the latest state only.
            LaunchedEffect(viewerState.value) {
                SheetStateObserver(sheetState, viewerState, coroutineScope)()
            }
            // Reruns after each settled sheet value, letting the remembered detent and saved state
            // follow the sheet.
            LaunchedEffect(sheetState.currentValue) {
                SheetExpansionSync(viewerState, sheetState, detent, savedSheetState)()
            }
            // The Unit key starts the load once per entry into composition; retries go through
            // onAction instead.
            LaunchedEffect(Unit) { viewModel.loadSheet(sheetId, openedReason) }
            ModalBottomSheet(
                onDismissRequest = {
                    // Reports the last remembered detent before the fragment goes, so closing sees
                    // the final height.
                    viewModel.onSheetClosing(detent.element)
                    dismissFragment()
                },
                modifier = modifier.statusBarsPadding(),
                sheetState = sheetState,
                shape = RoundedCornerShape(HandlePadding.dp),
                dragHandle = { CustomBottomSheetHandle(active) },
                contentWindowInsets = { WindowInsets.statusBars },
            ) {
                // Runs inside the sheet content so it follows this sheet state while the sheet is
                // shown.
                StatusBarIconsFixEffect(sheetState)
                sheetContent(
                    null,
                    viewerState.value,
                    active,
                    onAction = { viewModel.loadSheet(sheetId, openedReason) },
                    onDismiss = {
                        coroutineScope.launch {
                            // Order matters: the detent is reported, then hide suspends until the
                            // animation ends, and only then is the fragment dismissed.
                            viewModel.onSheetClosing(detent.element)
                            sheetState.hide()
                            dismissFragment()
                        }
                    },
                )
            }
        }


        // The card's modifier is built from isEnabled unless one is passed.
        @Composable
        @JvmStatic
        fun clipPlayCard(
            placeholderUrl: String,
            showLink: Boolean,
            isEnabled: Boolean = false,
            modifier: Modifier = Modifier.fillMaxSize().applyIf(!isEnabled) { aspectRatio(9f / 16f) },
            onClick: () -> Unit = {},
            onLongClick: () -> Unit = {},
        ) {
            // When showLink is false, nothing is drawn.
            val localContext = LocalContext.current
            if (showLink) {
                if (LocalInspectionMode.current) {
                    // Previews skip the network and draw the placeholder colour in the card's
                    // shape.
                    Box(modifier.background(PlaceholderColor, RectangleShape))
                } else {
                    val request = ImageRequest.Builder(localContext)
                        .data(placeholderUrl)
                        .crossfade(150)
                        .build()
                    // Crop fills the full-size enabled card; Fit keeps the whole image inside the
                    // 9:16 box of a disabled card.
                    val contentScale = if (isEnabled) ContentScale.Crop else ContentScale.Fit
                    // Loading triggers onLongClick, while both success and error trigger onClick.
                    // Each wrapper is rebuilt only when its callback changes, and the error
                    // painter is built once.
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        modifier = modifier,
                        placeholder = null,
                        error = remember { ColorPainter(PlaceholderColor) },
                        fallback = null,
                        onLoading = remember(onLongClick) { { _: AsyncImagePainter.State.Loading -> onLongClick() } },
                        onSuccess = remember(onClick) { { _: AsyncImagePainter.State.Success -> onClick() } },
                        onError = remember(onClick) { { _: AsyncImagePainter.State.Error -> onClick() } },
                        contentScale = contentScale,
                    )
                }
            }
        }

    }


}

/** The placeholder colour of a clip card with no image yet, as the sheet's web view preview. */
private val PlaceholderColor = Color.LightGray

/** The sheet's web view reports nothing back: its page state is not followed. */
private object IgnoredWebViewCallback : BottomSheetWebViewCallback {
    /**
     * Every callback of this object returns immediately and keeps no state.
     */
    override fun onUrlRequested(request: WebResourceRequest?) = Unit

    override fun onPageFinished(view: WebView, url: String) = Unit

    override fun onError(request: WebResourceRequest?) = Unit
}
