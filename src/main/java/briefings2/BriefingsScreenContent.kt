/*
 * Emits a Column layout node that holds the briefings feed and, when the obstruction state is
 * visible, the obstruction content after it. The feed receives the refreshing flag, the feed state
 * and the inverse of the obstruction visibility. The node is built by hand in the Compose
 * runtime's usual order: start the node, set the measure policy, composition locals, key hash and
 * modifier, emit the children, then end the node.
 */
package briefings2

import ad.components.AdComponentProviderImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import app.briefings6.BriefingsViewState
import infobar.ObstructionContent
import app.ui.compose.ObstructionStore

internal class BriefingsScreenContent(private val containerColor: Long, private val state: BriefingsViewState, private val adComponentProvider: AdComponentProviderImpl, private val viewModel: BriefingsViewModel) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits equal 2 and the composer allows skipping, the previous output is
        // kept and none of the code below runs.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is paired: it starts here and ends at the bottom, and both happen only while a
        // trace is in progress.
        if (isTraceInProgress()) {
            traceEventStart(
                -1050215893,
                changed,
                -1,
                "com.lanvora.content.features.briefings.content.view.BriefingsScreen.<anonymous> (BriefingsScreen.kt:151)"
            )
        }

        // Column(Modifier) with top arrangement and start alignment
        val modifier: Modifier = Modifier
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(modifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        // On first composition a new layout node is created from the factory; on recomposition the
        // existing node is reused instead.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        // The key hash is remembered, so it is written to the node only when inserting or when it
        // differs from the stored value.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

        val obstructionState = state.obstructionState
        val showObstruction = obstructionState.isVisible
        BriefingsFeed(
            containerColor,
            state.isRefreshing,
            state.feedState,
            adComponentProvider,
            viewModel,
            !showObstruction,
            composer,
            0
        )
        // The replace group keeps the slot table aligned whether or not the obstruction content is
        // emitted.
        composer.startReplaceGroup(1960116042)
        if (showObstruction) {
            ObstructionContent(ObstructionStore.Briefings, obstructionState, viewModel, null, true, composer, 24576, 8)
        }
        composer.endReplaceGroup()
        // Closes the node opened by startReusableNode; it must come after every child has been
        // emitted.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
