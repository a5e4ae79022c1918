package app.bridge2

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import android.content.Context
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.interop.AndroidViewFactory
import app.navigation4.PlexViewModel
import app.navigation4.ViewState
import app.theme3.LocalAppColors
import app.ui.compose.ObstructionStore

/**
 * Hosts a platform view from a remembered factory.
 */
fun CastIcon(composer: androidx.compose.runtime.Composer?, changed: Int) {
    val composerImpl = composer!!.startRestartGroup(1712936432)
    // Runs when any change flag is set or skipping is not allowed.
    if (changed != 0 || !composerImpl.skipping) {
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(1712936432, changed, -1, "com.lanvora.content.features.plex.view.CastIcon (PlexScreen.kt:153)")
        }
        composerImpl.startReplaceGroup(1849434622)
        var rememberedFactory = composerImpl.rememberedValue()
        // The factory is created once and reused for this call site's lifetime.
        if (rememberedFactory == androidx.compose.runtime.Composer.Empty) {
            rememberedFactory = AndroidViewFactory(2)
            composerImpl.updateRememberedValue(rememberedFactory)
        }
        val viewFactory = rememberedFactory as (Context) -> View
        composerImpl.endReplaceGroup()
        androidx.compose.ui.viewinterop.a_2.b(viewFactory, null, null, composerImpl, 6, 6)
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    // Registers the recompose callback for this scope.
    scope?.updateScope(PlexPreviewComposable())
}

/**
 * Builds the change mask and delegates to plexScreenContent.
 */
fun plexScreen(
    viewState: ViewState,
    host: PlexViewModel,
    onRetry: PlexViewModel,
    obstructionStore: ObstructionStore,
    snackbarHostState: SnackbarHostState,
    modifier: androidx.compose.ui.Modifier.Companion?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    var dirty: Int = 0
    val composerImpl = composer!!.startRestartGroup(993692081)
    // Each parameter owns 3 bits: bit 2 of the group means changed, bit 1 same; it is only
    // computed when the caller left that group empty.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(viewState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composerImpl.changed(host)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composerImpl.changed(onRetry)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composerImpl.changed(obstructionStore)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or (if (composerImpl.changed(snackbarHostState)) 16384 else 8192)
    }
    if ((196608 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 131072 else 65536)
    }
    // 74898 means every parameter is reported unchanged, so the body can be skipped.
    if ((74899 and dirty) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(993692081, dirty, -1, "com.lanvora.content.features.plex.view.PlexScreen (PlexScreen.kt:48)")
        }
        // The mask is reordered to match the swapped host and onRetry arguments: host bits shift
        // down 3, onRetry bits up 3. For instance host changed (32) becomes 4 after shr 3 and
        // masking.
        plexScreenContent(
            viewState,
            onRetry,
            host,
            obstructionStore,
            snackbarHostState,
            modifier,
            composerImpl,
            (dirty and 14) or (dirty shr 3 and 112) or (dirty shl 3 and 896) or (dirty and 7168) or (57344 and dirty) or (dirty and 458752),
        )
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
    }
    val scope = composerImpl.endRestartGroup()
    // The restart lambda keeps the original changed value so a recomposition re-derives flags.
    scope?.updateScope(PlexScreenComposableA(viewState, host, onRetry, obstructionStore, snackbarHostState, modifier, changed))
}

fun plexScreenContent(
    viewState: ViewState,
    host: PlexViewModel,
    onRetry: PlexViewModel,
    obstructionStore: ObstructionStore,
    snackbarHostState: SnackbarHostState,
    modifier: androidx.compose.ui.Modifier.Companion?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    var dirty: Int = 0
    val composerImpl = composer.startRestartGroup(1412306136)
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(viewState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composerImpl.changed(host)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composerImpl.changed(onRetry)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composerImpl.changed(obstructionStore)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or (if (composerImpl.changed(snackbarHostState)) 16384 else 8192)
    }
    if ((196608 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 131072 else 65536)
    }
    if ((74899 and dirty) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(1412306136, dirty, -1, "com.lanvora.content.features.plex.view.PlexScreenContent (PlexScreen.kt:67)")
        }
        val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b_5) as Context
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)")
        }
        val colors = composerImpl.consume(LocalAppColors) as ColorScheme
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
        val containerColor = colors.background
        // Builds the scaffold with top bar, bottom slot, snackbar and content; the modifier's
        // flags move from bit 15 to the lowest group as the first argument.
        Scaffold(
            modifier,
            androidx.compose.runtime.internal.composableLambda( composerImpl, 1434865564, true, PlexScreenContentLambda(onRetry)),
            androidx.compose.runtime.internal.composableLambda( composerImpl, -1575039203, true, PlexScreenContentLambda2(viewState, onRetry, host, obstructionStore)),
            androidx.compose.runtime.internal.composableLambda( composerImpl, -289976674, true, PlexScaffoldLambda(snackbarHostState)),
            null,
            0,
            containerColor,
            0L,
            null,
            androidx.compose.runtime.internal.composableLambda( composerImpl, -326570265, true, PlexContentSlot(viewState, onRetry, context)),
            composerImpl,
            (dirty shr 15 and 14) or 805309872,
            432,
        )
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
    }
    val scope = composerImpl.endRestartGroup()
    // Registers the recompose callback with the original arguments.
    scope?.updateScope(PlexScreenComposableB(viewState, host, onRetry, obstructionStore, snackbarHostState, modifier, changed))
}
