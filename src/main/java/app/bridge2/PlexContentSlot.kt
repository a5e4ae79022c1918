/*
 * Emits the body of a screen slot: a box, padded by the given insets and filled with the theme
 * background, that holds either a web view or a full-screen error frame. When state.url is
 * non-empty, it builds function objects bound to host plus a JS bridge and passes them with
 * state.savedState to ContentWebView. Otherwise it shows FullScreenErrorFrame with state.error and
 * a retry click handler. Each handler is cached in its own replace group, so it survives
 * recomposition. The box node opened with startReusableNode is closed by endNode after either
 * branch.
 */
package app.bridge2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materializeModifier
import androidx.compose.material3.ColorScheme
import android.content.Context
import android.os.Bundle
import app.common.BoundMethodRef
import app.navigation4.PlexViewModel
import app.navigation4.ViewState
import app.theme3.LocalAppColors
import ui.webview.ContentWebView
import ui.webview.JsInterfaceBinding
import app.ui6.FullScreenErrorFrame
import direction.ScrollDirection
import androidx.compose.ui.graphics.RectangleShape

/**
 * Holds the view state, host and context for the instance's lifetime; each call supplies only the
 * padding, the composer and the caller's change bits.
 */
class PlexContentSlot(
    private val state: ViewState,
    private val host: PlexViewModel,
    private val context: Context,
) : (PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): Unit {
        // dirty starts from the caller's bits and gains the change state of paddingValues.
        var dirty = changed
        // Zero under mask 6 means the caller did not report whether paddingValues changed, so the
        // composer is asked: 4 records changed, 2 records unchanged.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // The body is skipped only when the masked bits equal 18 and the composer allows skipping;
        // for example changed 16 with unchanged padding gives dirty 18 and skips, while changed
        // padding gives 20, masks to 16 and recomposes.
        if (dirty and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace calls run only while a trace is recording; this start pairs with the end after
            // endNode, and the next start pairs with the end right after the colors read.
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(-326570265, dirty, -1, "com.lanvora.content.features.plex.view.PlexScreenContent.<anonymous> (PlexScreen.kt:109)")
            }
            val paddedModifier = androidx.compose.ui.Modifier.padding(paddingValues)
            val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
            // fillMaxSize is kept as its own value because the web view reuses it; the box applies
            // padding first, then fill.
            val filledModifier = paddedModifier.then(fillMaxSize)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)")
            }
            // The cast fails if LocalAppColors provides something other than a ColorScheme.
            val colors = composer.consume(LocalAppColors) as ColorScheme
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
            // Because padding comes before background, only the area inside the insets is painted.
            val backgroundModifier = filledModifier.background(colors.background, RectangleShape)
            // Box around the content, emitted as a layout node
            val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            // These values are captured before the node opens and are applied to it by the setters
            // below.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(backgroundModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // No node can be created without an applier, so composition stops here.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Updater.set applies a value only when the node is new or the value differs from the
            // last one set, so unchanged policy, locals and modifier cost no update.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only on insert or when it differs from the hash
            // remembered last time.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val empty = androidx.compose.runtime.Composer.Empty
            // An empty url always takes the error branch; the two branches use different
            // replace-group keys, so switching between them replaces the whole subtree.
            if (state.url.isNotEmpty()) {
                composer.startReplaceGroup(2090905916)
                // Each handler reference is remembered and renewed when the host changes
                composer.startReplaceGroup(5004770)
                val pageLoadedChanged = composer.changed(host)
                var pageLoadedRef = composer.rememberedValue()
                // Empty means nothing is remembered yet, so the first composition always builds
                // the reference.
                if (pageLoadedChanged || pageLoadedRef == empty) {
                    // The reference binds host as the receiver of onPageLoaded, described by
                    // class, name and JVM signature.
                    val ref = BoundMethodRef(0, host, PlexView::class.java, "onPageLoaded", "onPageLoaded()V", 0, 1)
                    composer.updateRememberedValue(ref)
                    pageLoadedRef = ref
                }
                composer.endReplaceGroup()
                // Unlike the handlers, the JS binding is built anew on every recomposition of this
                // branch; it joins a click handler that uses context with a navigation tracker.
                val jsInterfaces = JsInterfaceBinding(JsBridge(PlexClickHandler(host, context), PlexNavigationTracker(host)))
                composer.startReplaceGroup(5004770)
                val scrollChanged = composer.changed(host)
                var scrollRef = composer.rememberedValue()
                if (scrollChanged || scrollRef == empty) {
                    val ref = PlexScrollRef(host)
                    composer.updateRememberedValue(ref)
                    scrollRef = ref
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val retryChanged = composer.changed(host)
                var retryRef = composer.rememberedValue()
                if (retryChanged || retryRef == empty) {
                    val ref = PlexRetryRef(host)
                    composer.updateRememberedValue(ref)
                    retryRef = ref
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val errorScreenChanged = composer.changed(host)
                var errorScreenRef = composer.rememberedValue()
                if (errorScreenChanged || errorScreenRef == empty) {
                    val ref = PlexErrorScreenRef(host)
                    composer.updateRememberedValue(ref)
                    errorScreenRef = ref
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val saveStateChanged = composer.changed(host)
                var saveStateRef = composer.rememberedValue()
                if (saveStateChanged || saveStateRef == empty) {
                    val ref = PlexSaveStateRef(host)
                    composer.updateRememberedValue(ref)
                    saveStateRef = ref
                }
                composer.endReplaceGroup()
                // The casts turn each remembered Any back into its function type, so a remembered
                // value of another type would fail here.
                ContentWebView(
                    state.url,
                    fillMaxSize,
                    scrollRef as (ScrollDirection, Float) -> Unit,
                    pageLoadedRef as () -> Unit,
                    null,
                    null,
                    false,
                    jsInterfaces,
                    ComposableSingletons_PlexScreenKt.webViewContent,
                    errorScreenRef as () -> Unit,
                    retryRef as () -> Unit,
                    null,
                    state.savedState,
                    saveStateRef as (Bundle) -> Unit,
                    composer,
                    100663344,
                    2160,
                )
                // Closes the web view branch's group so the start and end calls stay balanced.
                composer.endReplaceGroup()
            } else {
                // The error branch remembers only the two-string retry click handler.
                composer.startReplaceGroup(2092153015)
                composer.startReplaceGroup(5004770)
                val retryClickChanged = composer.changed(host)
                var retryClickRef = composer.rememberedValue()
                if (retryClickChanged || retryClickRef == empty) {
                    val ref = PlexRetryClickRef(host)
                    composer.updateRememberedValue(ref)
                    retryClickRef = ref
                }
                composer.endReplaceGroup()
                // Shows state.error together with the remembered retry click handler.
                FullScreenErrorFrame(
                    retryClickRef as (String, String) -> Unit,
                    state.error,
                    null,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            }
            // endNode closes the box on both branches and must follow every startReusableNode.
            composer.endNode()
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
