package app.bridge2

import H.k0_2
import a0.X_2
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
import e0.v1_2
import y0.Y_2

/**
 * Scaffold content: a web view for a non-empty URL, otherwise a full-screen error.
 */
class PlexContentSlot(
    private val state: ViewState,
    private val host: PlexViewModel,
    private val context: Context,
) : (k0_2, e0.j_2, Int) -> Unit {
    override fun invoke(
        paddingValues: k0_2,
        composer: e0.j_2,
        changed: Int,
    ): Unit {
        var dirty = changed
        // When the caller gave no stability for the padding, it is compared here: 4 means changed,
        // 2 means same.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.J(paddingValues)) 4 else 2
        }
        // Skipped only when the padding is unchanged and skipping is allowed.
        if (dirty and 19 == 18 && composer.i()) {
            composer.D()
        } else {
            if (e0.o_2.h()) {
                e0.o_2.l(-326570265, dirty, -1, "com.lanvora.content.features.plex.view.PlexScreenContent.<anonymous> (PlexScreen.kt:109)")
            }
            // Padding is applied before filling so the content stays inside the scaffold insets.
            val paddedModifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.a, paddingValues)
            val fillMaxSize = androidx.compose.foundation.layout.i_2.c
            val filledModifier = paddedModifier.s(fillMaxSize)
            if (e0.o_2.h()) {
                e0.o_2.l(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)")
            }
            val colors = composer.q(LocalAppColors) as X_2
            if (e0.o_2.h()) {
                e0.o_2.k()
            }
            val backgroundModifier = androidx.compose.foundation.a_2.b(filledModifier, colors.n, Y_2.a)
            // Box around the content, emitted as a layout node
            val measurePolicy = H.f_2.d(r0.d_2.a_2.a, false)
            val compositeKeyHash = e0.g_2.a(composer)
            val localMap = composer.l()
            val materialized = androidx.compose.ui.c_2.d(composer, backgroundModifier)
            val nodeFactory = P0.g_2.a_2.b_5
            // A missing applier fails fast rather than emitting a node nowhere.
            if (composer.j() == null) {
                e0.g_2.c()
                throw NullPointerException()
            }
            composer.B()
            if (composer.f()) {
                composer.e(nodeFactory)
            } else {
                composer.m()
            }
            v1_2.a(composer, measurePolicy, P0.g_2.a_2.g_4)
            v1_2.a(composer, localMap, P0.g_2.a_2.f_4)
            val setCompositeKeyHash = P0.g_2.a_2.j
            if (composer.f() || composer.w() != compositeKeyHash) {
                androidx.fragment.app.r_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            v1_2.a(composer, materialized, P0.g_2.a_2.d_4)
            val empty = e0.j_2.a_2.a
            // An empty URL always takes the error branch; the two branches use separate group keys
            // so their remembered slots never mix.
            if (state.url.isNotEmpty()) {
                composer.K(2090905916)
                // Each handler reference is remembered and renewed when the host changes
                composer.K(5004770)
                val pageLoadedChanged = composer.J(host)
                var pageLoadedRef = composer.w()
                // Each handler is rebuilt only on host change or first composition, keeping stable
                // references across recompositions.
                if (pageLoadedChanged || pageLoadedRef == empty) {
                    val ref = BoundMethodRef(0, host, PlexView::class.java, "onPageLoaded", "onPageLoaded()V", 0, 1)
                    composer.o(ref)
                    pageLoadedRef = ref
                }
                composer.E()
                // The JS bridge is rebuilt on every composition and is not remembered, unlike the
                // handlers.
                val jsInterfaces = JsInterfaceBinding(JsBridge(PlexClickHandler(host, context), PlexNavigationTracker(host)))
                composer.K(5004770)
                val scrollChanged = composer.J(host)
                var scrollRef = composer.w()
                if (scrollChanged || scrollRef == empty) {
                    val ref = PlexScrollRef(host)
                    composer.o(ref)
                    scrollRef = ref
                }
                composer.E()
                composer.K(5004770)
                val retryChanged = composer.J(host)
                var retryRef = composer.w()
                if (retryChanged || retryRef == empty) {
                    val ref = PlexRetryRef(host)
                    composer.o(ref)
                    retryRef = ref
                }
                composer.E()
                composer.K(5004770)
                val errorScreenChanged = composer.J(host)
                var errorScreenRef = composer.w()
                if (errorScreenChanged || errorScreenRef == empty) {
                    val ref = PlexErrorScreenRef(host)
                    composer.o(ref)
                    errorScreenRef = ref
                }
                composer.E()
                composer.K(5004770)
                val saveStateChanged = composer.J(host)
                var saveStateRef = composer.w()
                if (saveStateChanged || saveStateRef == empty) {
                    val ref = PlexSaveStateRef(host)
                    composer.o(ref)
                    saveStateRef = ref
                }
                composer.E()
                // savedState and saveStateRef let the web view restore and persist its state
                // through the host.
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
                composer.E()
            } else {
                composer.K(2092153015)
                composer.K(5004770)
                val retryClickChanged = composer.J(host)
                var retryClickRef = composer.w()
                if (retryClickChanged || retryClickRef == empty) {
                    val ref = PlexRetryClickRef(host)
                    composer.o(ref)
                    retryClickRef = ref
                }
                composer.E()
                // The error frame gets the retry handler and the error from the view state.
                FullScreenErrorFrame(
                    retryClickRef as (String, String) -> Unit,
                    state.error,
                    null,
                    composer,
                    0,
                )
                composer.E()
            }
            composer.p()
            if (e0.o_2.h()) {
                e0.o_2.k()
            }
        }
    }
}
