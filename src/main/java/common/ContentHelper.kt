package common

import ads.AdRequestLambda
import align.BoxAlignment
import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import bottomsheet.BottomSheetContentKt
import app.clips.tv.BottomSheetErrorKt
import app.clips.tv.BottomSheetWebViewFactory
import bottomsheet.SheetHeight
import boxlayout.BoxComposables
import boxlayout.ModifierHelper
import app.clip.components.AspectRatio16x9Modifier
import clipcard.ClipPlayCardDefaults
import clipcard.ClipPlayCardRestart
import app.clip.components.EmptyAction
import app.clip.components.EmptyCallback
import clipcard.LoadingStateCallback
import clipcard.SuccessStateCallback
import app.clip.BraneTraEntity
import app.clip.ClipHelpers
import clipdata.Injection
import clipdata.ScopeHolders
import app.branetra.BraneTraModel
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.pages.Page
import composables.ComposableLambdas
import app.storyteller6.AppGraph
import app.logging2.ComponentHolder
import graphics.ColorValues
import graphics.Shapes
import imageloading.AsyncImages
import imagerequest.ImageLoadRequest
import immutable.Lists
import injection.SheetDependencies
import app.melsanex.ApplyDetentAndInvoke
import app.melsanex.ClosedViewerState
import app.melsanex.DismissLaunchLambda
import app.melsanex.HiddenSheetStateFactory
import app.melsanex.IdleViewerState
import app.melsanex.MelsaNexContentLambda
import app.melsanex.MelsaNexContentLambda2
import instant.InstantSheetContentRestart
import app.melsanex.LoadSheetAction
import app.melsanex.OpenViewerAction
import instant.ParametersLambda
import instant.SheetContentRestart
import instant.SheetDismissAction
import app.melsanex.SheetStateChangeLambda
import instant.SheetValueEffect
import app.melsanex.StatusBarInsetsProvider
import app.melsanex.StoryViewerViewModel
import app.melsanex.StoryViewerViewModelFactory
import app.melsanex.SuccessState
import app.melsanex.ViewerState
import instant.ViewerStateEffect
import java.lang.reflect.AnnotatedElement
import java.util.HashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import lifecyclestate.FlowStates
import material.ModalSheets
import androidx.compose.ui.layout.MeasurePolicy
import measure.ScaleMode
import model.PageType
import ui.common.applyIf
import outlines.CompositeKeyHashUpdater
import platform.ErrorStateCallback
import platform.InspectionLocals
import property.AccessorMethod
import androidx.compose.runtime.Composer
import runtime.ComposerTracing
import runtime.CompositeKeys
import runtime.CoroutineScopeHolder
import runtime.Effects
import runtime.LocalValueMap
import androidx.compose.runtime.Updater
import saveable.Saveables
import shapes.RoundedShapes
import uinode.ComposeLayoutNode
import viewmodels.ViewModelLookup
import app.clips.tv.WebViewContainer

abstract class ContentHelper() {

    constructor(ignored: Int) : this()

    abstract val annotatedElement: AnnotatedElement?
    abstract fun <T : Annotation?> getAnnotation(annotationClass: Class<T>?): T?
    abstract val signature: String

    fun hasGetter(): Boolean {
        return getter != null
    }

    abstract val javaClass: Class<out Any>?
    abstract val getter: AccessorMethod?
    abstract val setter: AccessorMethod?
    abstract val name: String


    companion object {

        @JvmStatic
        fun toSheetModel(braneTraEntity: BraneTraEntity) : BraneTraModel {
           // Every clip is converted in its original order before the list is frozen as immutable.
           val clips = braneTraEntity.clips.map { ClipHelpers.toFeedState(it) }
            return BraneTraModel(braneTraEntity.feedTitle,braneTraEntity.feedTitleImageUrl, Lists.toImmutableList(clips),braneTraEntity.enableViewedOrdering,braneTraEntity.enableFollowing,braneTraEntity.theme,braneTraEntity.realTimeUpdate,braneTraEntity.total,braneTraEntity.continuousPlayEnabled, braneTraEntity.showBottomBannerAd,)
        }


        @JvmStatic
        fun ComposeLayoutNode.ComposeNodeScope.setUpComposer(
            composer: Composer,
            measurePolicy: MeasurePolicy,
            localsComposer: Composer,
            localValues: LocalValueMap
        ): ComposeLayoutNode.ComposeNodeScope.KeyHashSetter {
            // The measure policy and local values are applied before the key-hash setter is
            // returned. The caller uses that setter only after the node exists.
            Updater.set(composer, measurePolicy, ComposeLayoutNode.ComposeNodeScope.setMeasurePolicy)
            Updater.set(localsComposer, localValues, ComposeLayoutNode.ComposeNodeScope.setLocalValues)
            return ComposeLayoutNode.ComposeNodeScope.setCompositeKeyHash
        }

        @JvmStatic
        fun getGlobalComponent(): AppGraph {
            // This throws if the global component has not been set up, so it must not be called
            // before that happens.
            return ComponentHolder.storytellerGlobalComponent
                ?: throw UninitializedPropertyAccessException("lateinit property storytellerGlobalComponent has not been initialized")
        }

        // A duration of zero is reported as no duration.
        @JvmStatic
        fun getPageDuration(page: Page, sliderMaxValue: Long?): Long? = when {
            (page.type != PageType.VIDEO || page.duration != 0) ->
                page.duration.toLong().takeIf { it != 0L }

            // Reached only for a video page whose own duration is 0. For example, a slider maximum
            // of 12000 gives 12000. A null slider maximum also passes this test and comes back as
            // null. A slider maximum of 0L falls through to null.
            sliderMaxValue != 0L -> sliderMaxValue

            else -> null
        }

        @JvmStatic
        fun sheetContent(
            modifier: Modifier.Companion,
            viewerState: ViewerState,
            isReload: Boolean,
            onAction: LoadSheetAction,
            onDismiss: SheetDismissAction,
            parentComposer: Composer,
            changed: Int
        ) {
            val composer = parentComposer.startRestartGroup(1530616936)
            // The modifier slot is forced to "static", so it never causes recomposition. The body
            // builds its own modifier from Modifier rather than using the one passed in.
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                // Each parameter owns a 3-bit slot in changed and dirty. If the caller left the
                // slot at 0, the composer is asked directly. The low bit of the pair then means
                // "same" and the high bit means "changed".
                dirty = dirty or if (composer.changed(viewerState)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composer.changed(isReload)) 256 else 128
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (composer.changedInstance(onAction)) 2048 else 1024
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or if (composer.changedInstance(onDismiss)) 16384 else 8192
            }
            val resolvedModifier: Modifier.Companion
            // Skipping is allowed only when every parameter's bits in dirty say "unchanged" and
            // the composer allows it. In that case the node and all its children keep what they
            // composed last time.
            if ((0xb6db and dirty) == 9362 && composer.skipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = Modifier
                if (ComposerTracing.isTracing()) {
                    ComposerTracing.traceStart(
                        1530616936, dirty, -1,
                        "com.torsano.ui.bottomsheet.instant.SheetContent (MelsaNexContent.kt:155)"
                    )
                }
                val context = composer.consume(LocalContext) as Context
                val backgroundModifier = a_2.b(
                    resolvedModifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f),
                    if (isReload) ColorValues.selectedBackground else ColorValues.defaultBackground,
                    Shapes.rectangle
                )
                val measurePolicy = BoxComposables.boxMeasurePolicy(BoxAlignment.Presets.contentAlignment, false)
                val compositeKeyHash = CompositeKeys.currentHash(composer)
                val localValues = composer.currentLocalMap()
                val materializedModifier = composer.materialize(backgroundModifier)
                val nodeScope = ComposeLayoutNode.nodeScope
                val nodeFactory = ComposeLayoutNode.ComposeNodeScope.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val keyHashSetter = nodeScope.setUpComposer(composer, measurePolicy, composer, localValues)
                // The key hash is written on first insertion, or when the remembered hash differs.
                // This keeps saved state tied to this node's position in the tree.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    CompositeKeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                }
                Updater.set(composer, materializedModifier, ComposeLayoutNode.ComposeNodeScope.setModifier)
                // Each branch uses its own replaceable group key. Switching state therefore throws
                // away the previous branch's remembered values, including the WebView.
                when (viewerState) {


                    is ClosedViewerState -> {
                        composer.startReplaceableGroup(-313159295)
                        BottomSheetContentKt.ClosedSheet(
                            null,
                            SheetHeight.HALF,
                            onDismiss,
                            composer,
                            ((dirty shr 6) and 0x380) or 0x30
                        )
                        composer.end(false)
                    }


                    is IdleViewerState -> {
                        composer.startReplaceableGroup(-313159146)
                        BottomSheetErrorKt.ErrorSheet(
                            null,
                            SheetHeight.HALF,
                            isReload,
                            onAction,
                            composer,
                            (dirty and 0x380) or 0x30 or (dirty and 0x1c00)
                        )
                        composer.end(false)
                    }


                    is SuccessState -> {
                        composer.startReplaceableGroup(-313158959)
                        // The WebView is created once per composition slot and reused on
                        // recomposition. A later change to viewerState.model.url does not reload
                        // it while this SuccessState group stays in place.
                        var bottomSheetWebView = composer.rememberedValue()
                        if (bottomSheetWebView === Composer.Companion.empty) {
                            bottomSheetWebView = BottomSheetWebViewFactory.create(
                                context,
                                viewerState.model.url,
                                null,
                                WebViewContainer()
                            )
                            composer.updateRememberedValue(bottomSheetWebView)
                        }
                        BottomSheetContentKt.WebViewSheet(
                            bottomSheetWebView as WebView,
                            onDismiss,
                            composer,
                            ((dirty shr 6) and 0x380) or 0x40
                        )
                        composer.end(false)
                    }

                    else -> {
                        composer.startReplaceableGroup(-313158613)
                        composer.end(false)
                    }
                }
                composer.end(true)
                if (ComposerTracing.isTracing()) {
                    ComposerTracing.traceEnd()
                }
            }
            // A null scope means nothing read here can trigger recomposition, so no restart block
            // is needed. Otherwise the restart block re-invokes this function with the same
            // arguments.
            val scope = composer.endRestartGroup() ?: return
            // The original changed value is passed, not dirty, so the restart re-checks each
            // parameter itself.
            scope.block = SheetContentRestart(resolvedModifier, viewerState, isReload, onAction, onDismiss, changed)
        }

        @JvmStatic
        fun melsaNexContent(
            title: String,
            openedReason: OpenedReason,
            shareLink: HashMap<String, Any>,
            onDismiss: DismissLaunchLambda,
            parentComposer: Composer,
            changed: Int
        ) {
            val composer = parentComposer.startRestartGroup(256709330)
            val modifier = Modifier
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(
                    256709330, changed, -1,
                    "com.torsano.ui.bottomsheet.instant.MelsaNexContent (MelsaNexContent.kt:55)"
                )
            }
            // shareLink is passed to the injector as a parameter, so the dependencies built for
            // the view model depend on it.
            val dependencies = Injection.inject(null, ParametersLambda(shareLink, 0), composer, 0, 1) as SheetDependencies
            composer.startReplaceableGroup(36760956)
            val viewModelInstance = ViewModelLookup.viewModel(
                StoryViewerViewModel::class.java,
                null,
                null,
                StoryViewerViewModelFactory(dependencies),
                null,
                composer,
                8,
                18
            )
            composer.end(false)
            val viewModel = viewModelInstance as StoryViewerViewModel
            val active = AdRequestLambda.isActive(composer)
            val rememberedScope = composer.rememberedValue()
            val empty = Composer.Companion.empty
            // The coroutine scope is remembered through a holder so it survives recomposition. It
            // is tied to this composition, and sheet animations launched from effects run in it.
            val coroutineScope = (
                (if (rememberedScope === empty) {
                    ScopeHolders.rememberScopeHolder(
                        Effects.createCoroutineScope(EmptyCoroutineContext, composer),
                        composer
                    )
                } else {
                    rememberedScope
                }) as CoroutineScopeHolder
            ).coroutineScope
            val savedSheetState = Saveables.rememberSaveable(
                arrayOf<Any>(), null, null, HiddenSheetStateFactory.instance, composer, 3080, 6
            )
            val viewerState = FlowStates.collectAsState(viewModel.viewerState, null, composer, 8, 7)
            // The detent is remembered, starting at HALF. It is then wrapped in a Ref so that
            // effects and callbacks created here can read and write the same current value.
            val detent = Ref.ObjectRef<Any?>()
            var rememberedDetent = composer.rememberedValue()
            if (rememberedDetent === empty) {
                rememberedDetent = SheetHeight.HALF
                composer.updateRememberedValue(rememberedDetent)
            }
            detent.element = rememberedDetent
            // The confirm-change callback is rebuilt whenever the viewer state or the saved sheet
            // state changes. Without this, it would keep checking stale values.
            val invalid = composer.changed(viewerState) or composer.changed(savedSheetState)
            var confirmValueChange = composer.rememberedValue()
            if (invalid || confirmValueChange === empty) {
                confirmValueChange = SheetStateChangeLambda(savedSheetState, viewerState)
                composer.updateRememberedValue(confirmValueChange)
            }
            // The sheet state must exist before both effects, because each effect captures it.
            val sheetState = ModalSheets.rememberSheetState(confirmValueChange as Function1<*, *>, composer, 0, 1)
            // This effect restarts on each new viewer state value and drives the sheet toward the
            // matching position.
            Effects.launchedEffect(
                viewerState.value as ViewerState,
                ViewerStateEffect(sheetState, coroutineScope, viewerState, null),
                composer,
                64
            )
            // This effect is keyed on the sheet's current value. It syncs the saved state and the
            // detent after every settle.
            Effects.launchedEffect(
                sheetState.currentValue(),
                SheetValueEffect(savedSheetState, sheetState, detent, viewerState, null),
                composer,
                64
            )
            // Keyed on Unit, so the viewer is opened once per entry into the composition, not on
            // every recomposition.
            Effects.launchedEffect(Unit, OpenViewerAction(viewModel, title, openedReason, null), composer, 70)
            val insetModifier = ModifierHelper.windowInsetsPadding(modifier)
            val shape = RoundedShapes.rounded(BottomSheetContentKt.cornerRadius)
            ModalSheets.ModalSheet(
                ApplyDetentAndInvoke(viewModel, detent, onDismiss),
                insetModifier,
                sheetState,
                0.0f,
                shape,
                0L,
                0L,
                0.0f,
                0L,
                ComposableLambdas.composableLambda(-1028002859, MelsaNexContentLambda(active), composer),
                StatusBarInsetsProvider.instance,
                null,
                ComposableLambdas.composableLambda(
                    -410423019,
                    MelsaNexContentLambda2(
                        sheetState,
                        active,
                        viewerState,
                        viewModel,
                        title,
                        openedReason,
                        coroutineScope,
                        detent,
                        onDismiss
                    ),
                    composer
                ),
                composer,
                805306368,
                2536
            )
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd()
            }
            val scope = composer.endRestartGroup() ?: return
            scope.block = InstantSheetContentRestart(title, openedReason, shareLink, onDismiss, changed)
        }


        // The card's modifier is always built from isEnabled; the passed one is only kept when the group is skipped.
        @JvmStatic
        fun clipPlayCard(
            placeholderUrl: String,
            showLink: Boolean,
            isEnabled: Boolean,
            modifier: Modifier?,
            onClick: (() -> Unit)?,
            onLongClick: (() -> Unit)?,
            parentComposer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composer = parentComposer.startRestartGroup(471954732)
            // Parameter 0 is placeholderUrl, in the lowest 3-bit slot. Values 4 or 2 mark it as
            // changed or same.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(placeholderUrl)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.changed(showLink)) 32 else 16
            }
            // Bit 4 of defaults means isEnabled was not given. Its slot is then marked static
            // (0x180), and enabled becomes false when the defaults are applied.
            val enabledDefault = defaults and 4
            var enabled = isEnabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (composer.changed(isEnabled)) 256 else 128
            }
            if ((changed and 0x1c00) == 0) {
                // The modifier slot is always marked "same", so a new modifier alone never forces
                // recomposition.
                dirty = dirty or 0x400
            }
            // Bits 0x10 and 0x20 mark onClick and onLongClick as defaulted. Defaulted callbacks
            // are replaced by no-op instances.
            val clickDefault = defaults and 0x10
            var clickAction = onClick
            if (clickDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or if (composer.changedInstance(onClick)) 16384 else 8192
            }
            val longClickDefault = defaults and 0x20
            var longClickAction = onLongClick
            if (longClickDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or if (composer.changedInstance(onLongClick)) 131072 else 65536
            }
            val resolvedModifier: Modifier?
            if ((0x5b6db and dirty) == 74898 && composer.skipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                composer.startDefaults()
                val traceDirty: Int
                // Bit 1 of changed means the defaults were already computed earlier. If the
                // composer still trusts them, they are kept and only the passed modifier is used.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedModifier = modifier
                    traceDirty = dirty and 0x1c00.inv()
                } else {
                    if (enabledDefault != 0) {
                        enabled = false
                    }
                    // When disabled, the card is forced to the 16:9 aspect modifier. An enabled
                    // card gets the base modifier with no aspect constraint.
                    resolvedModifier = Modifier.fillMaxSize().applyIf(!enabled, AspectRatio16x9Modifier.instance)
                    traceDirty = dirty and 0x1c00.inv()
                    if (clickDefault != 0) {
                        clickAction = EmptyAction.instance
                    }
                    if (longClickDefault != 0) {
                        longClickAction = EmptyCallback.instance
                    }
                }
                composer.endDefaults()
                if (ComposerTracing.isTracing()) {
                    ComposerTracing.traceStart(
                        471954732, traceDirty, -1,
                        "com.torsano.cliprefactoring.presentation.clip.components.ClipPlayCard (ClipPlayCard.kt:32)"
                    )
                }
                val localContext = composer.consume(LocalContext) as Context
                // With showLink false, nothing is drawn inside the card.
                if (showLink) {
                    // In inspection mode, a plain placeholder box replaces the network image load.
                    if (composer.consume(InspectionLocals.inspectionMode) as Boolean) {
                        composer.startReplaceableGroup(1996537191)
                        BoxComposables.Box(
                            a_2.b(resolvedModifier, ColorValues.placeholderBackground, Shapes.rectangle),
                            composer,
                            0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(1996537275)
                        val builder = ImageLoadRequest.Builder(localContext)
                        builder.data = placeholderUrl
                        builder.crossfade(150)
                        val request = builder.build()
                        // An enabled card crops to fill its bounds. A disabled card fits inside
                        // its 16:9 box.
                        val contentScale = if (enabled) ScaleMode.Presets.crop else ScaleMode.Presets.fit
                        val placeholder = ClipPlayCardDefaults.placeholder
                        val empty = Composer.Companion.empty
                        // Each state callback is re-created only when the callback it wraps
                        // changes, so the image request keeps stable listeners across
                        // recompositions.
                        val longClickChanged = composer.changed(longClickAction)
                        var loadingCallback = composer.rememberedValue()
                        if (longClickChanged || loadingCallback === empty) {
                            loadingCallback = LoadingStateCallback(longClickAction)
                            composer.updateRememberedValue(loadingCallback)
                        }
                        val successChanged = composer.changed(clickAction)
                        var successCallback = composer.rememberedValue()
                        if (successChanged || successCallback === empty) {
                            successCallback = SuccessStateCallback(clickAction)
                            composer.updateRememberedValue(successCallback)
                        }
                        val errorChanged = composer.changed(clickAction)
                        var errorCallback = composer.rememberedValue()
                        if (errorChanged || errorCallback === empty) {
                            errorCallback = ErrorStateCallback(clickAction)
                            composer.updateRememberedValue(errorCallback)
                        }
                        AsyncImages.asyncImage(
                            request,
                            null,
                            resolvedModifier,
                            null,
                            placeholder,
                            null,
                            loadingCallback as Function1<*, *>,
                            successCallback as Function1<*, *>,
                            errorCallback as Function1<*, *>,
                            contentScale,
                            composer,
                            196664,
                            0,
                            128088
                        )
                        composer.end(false)
                    }
                }
                if (ComposerTracing.isTracing()) {
                    ComposerTracing.traceEnd()
                }
            }
            val scope = composer.endRestartGroup() ?: return
            // The restart passes the resolved enabled flag and callbacks together with the
            // original defaults mask. The defaults therefore still take effect on restart.
            scope.block = ClipPlayCardRestart(
                placeholderUrl,
                showLink,
                enabled,
                resolvedModifier,
                clickAction,
                longClickAction,
                changed,
                defaults
            )
        }


    }


}
