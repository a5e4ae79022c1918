/*
 * Emits the top bar slot: a column layout node holding a VerticalTopAppBar whose account action is
 * a PlexActionRefA of kind 0 bound to host. The body runs unless the change bits say nothing
 * changed and the composer may skip. Inside, the column node is opened and given its measure
 * policy, locals, key hash and modifier. The action is then remembered in its own replace group,
 * the bar is emitted, and endNode closes the column.
 */
package app.bridge2

import androidx.compose.ui.materializeModifier
import app.navigation4.PlexViewModel
import ui.verticals.VerticalTopAppBar

class PlexScreenContentLambda(private val host: PlexViewModel) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body runs unless the bits under mask 3 equal 2 and the composer is skipping; for
        // example changed 2 can skip, while 0, 1 or 3 always recompose.
        if (changed and 3 != 2 || !composer.skipping) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(1434865564, changed, -1, "com.lanvora.content.features.plex.view.PlexScreenContent.<anonymous> (PlexScreen.kt:100)")
            }
            // Column holding the top app bar, emitted as a layout node
            val modifier = androidx.compose.ui.Modifier
            // Top arrangement with Start alignment stacks the children from the top-left corner,
            // and the plain Modifier adds no size or padding.
            val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // No node can be created without an applier, so composition stops here.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new column is created only while inserting; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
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
            // Remembered reference to openAccount, renewed when the host changes
            composer.startReplaceGroup(5004770)
            val hostChanged = composer.changed(host)
            var openAccountRef = composer.rememberedValue()
            // Empty means first composition, so the reference is always built once; after that it
            // is rebuilt only when host differs from the value recorded by changed.
            if (hostChanged || openAccountRef == androidx.compose.runtime.Composer.Empty) {
                // Kind 0 selects openAccount, so host must be castable to PlexView by the time the
                // action fires, or that cast throws ClassCastException.
                val ref = PlexActionRefA(0, host)
                composer.updateRememberedValue(ref)
                openAccountRef = ref
            }
            composer.endReplaceGroup()
            // The cast turns the remembered Any back into a callback; topBarActions supplies the
            // bar's action content.
            VerticalTopAppBar(
                openAccountRef as () -> Unit,
                false,
                null,
                null,
                ComposableSingletons_PlexScreenKt.topBarActions,
                0L,
                null,
                false,
                composer,
                24624,
                236,
            )
            // Closes the column opened by startReusableNode.
            composer.endNode()
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            // Skipping leaves the previously emitted column and bar as they were.
            composer.skipToGroupEnd()
        }
    }
}
