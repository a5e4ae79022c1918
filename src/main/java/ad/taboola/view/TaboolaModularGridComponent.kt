/*
 * Composes a Taboola modular grid section as a single column: a header carrying the title and a
 * loading state, then a medium spacer, then the grid of items. It emits the column layout node
 * directly. It picks a top-aligned, start-aligned measure policy, creates or reuses the node, and
 * sets its policy, composition locals, key hash and modifier. Only then does it compose the
 * children inside the node and close it. Padding and spacer height come from the SpacingTokens
 * composition local, which is read on every pass that is not skipped.
 */
package ad.taboola.view

import ads.core.TorroZaPixelTrackerImpl as TorroZaPixelTracker
import ad.components.AdEventTracker
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.feed.ads.TaboolaItemModel
import app.theme3.SpacingTokens
import app.ui.compose.ObstructionStoreImpl
import app.ui.compose.StringSetStore
import kotlinx.collections.immutable.ImmutableList

class TaboolaModularGridComponent(private val clickActions: AdEventTracker, private val onItemShown: TorroZaPixelTracker, private val onRetry: () -> Unit, private val title: String, private val subtitle: String, private val items: ImmutableList<TaboolaItemModel>, private val imageLoader: ComposableLambda, private val styles: ObstructionStoreImpl, private val theme: StringSetStore) : Function2<Composer, Int, Unit> {
    override fun invoke(s: Composer, i: Int) {
        // When the low two bits of i equal 2 and the composer allows skipping, the previous output
        // is kept and nothing below runs.
        if ((i and 3) == 2 && s.skipping) {
            s.skipToGroupEnd()
        } else {
            val dimensions = s.consume(SpacingTokens.localSpacing)
            // hasLoading is true when at least one item is a Loading placeholder; for example,
            // [Content, Loading] gives true, and an empty list gives false.
            val hasLoading = if (!items.isNullOrEmpty()) items.any { it is TaboolaItemModel.Loading } else false
            val modifier = Modifier.fillMaxSize().padding(horizontal = dimensions.extraSmallSpacing)
            // Column layout node holding the header, a spacer and the grid items.
            val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, s, 0)
            val compositeKeyHash = s.compoundKeyHash
            val localMap = s.currentCompositionLocalMap
            val materializedModifier = s.materializeModifier(modifier)
            if (s.applier !is Applier<*>) {
                androidx.compose.runtime.invalidApplier()
            }
            s.startReusableNode()
            // On first insertion a new ComposeUiNode is built; on recomposition the node already
            // at this position is reused and only updated.
            if (s.inserting) {
                s.createNode(ComposeUiNode.Constructor)
            } else {
                s.useNode()
            }
            Updater<ComposeUiNode>(s).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(s).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is cached in a slot and written to the node only on insertion or when
            // it differs, which avoids a redundant node update on each recomposition.
            if (s.inserting || s.rememberedValue() != compositeKeyHash) {
                s.updateRememberedValue(compositeKeyHash)
                s.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(s).set(materializedModifier, ComposeUiNode.SetModifier)
            // Children composed between startReusableNode and endNode become the column's children
            // in call order, so the header, spacer and grid appear from top to bottom.
            TaboolaModularComponents.modularHeader(hasLoading, title, onRetry, null, s, 0, 16)
            androidx.compose.foundation.layout.Spacer(Modifier.height(dimensions.mediumSpacing), s, 0)
            TaboolaModularComponents.gridItems(items, subtitle, clickActions, imageLoader, theme, styles, onItemShown, null, s, 0)
            s.endNode()
        }
    }
}
