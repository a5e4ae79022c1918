/*
 * Box content for the round tile that sets up a constraint layout whose state lives in the
 * composition and whose children come from TileContentComposable. Each run that is not skipped
 * remembers a Measurer, a ConstraintLayoutScope, a Boolean state, an inline constraint set and a
 * never-equal Unit state, and builds a measure policy, a toggle action and a semantics block from
 * them. TileMeasurePolicy reads both states while measuring. TileContentComposable writes the Unit
 * state on each of its runs, and the toggle action flips the Boolean and marks the set dirty.
 */
package app.ui.tiles

import android.content.Context
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import com.torsano.domain.entities.theme.builders.UiTheme
import ui.common.applyIf
import kotlinx.coroutines.CoroutineScope
import app.ui.lists.VisibleTiles

/**
 * Every field is forwarded to TileContentComposable, where isSelected arrives as useSimpleLayout;
 * tileState is also read here for the visibility modifier, and styleProvider also keys the movable
 * group.
 */
class TileContainerContent(
    private val tileState: VisibleTiles,
    private val styleProvider: MutableIntState,
    private val isSelected: Boolean,
    private val fillFraction: Float,
    private val alignment: Brush,
    private val selectedIndex: Int?,
    private val tileShape: RoundTileBackground,
    private val showIcon: Boolean,
    private val cornerRadius: Float,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val secondaryAlignment: Brush,
    private val shape: BiasAlignment.Vertical,
    private val imageUrl: String,
    private val iconSize: Int,
    private val textStyle: TextStyle,
    private val maxLines: Int,
    private val showBadge: Boolean,
    private val showTitle: Boolean,
    private val showTooltip: Boolean,
    private val titleStyle: TextStyle,
    private val theme: UiTheme.Theme,
    private val titleText: String,
    private val titleFlags: Int,
    private val titleSize: Float,
    private val contentUrl: String,
    private val altText: String,
    private val context: Context,
    private val scope: CoroutineScope
) : Function3<BoxScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(boxScope: BoxScope, composer: Composer, flags: Int) {
        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping; otherwise it runs in full and closes every group it opens.
        if (flags and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1830500278,
                    flags,
                    -1,
                    "com.torsano.ui.compose.components.tiles.StorytellerRoundTile.<anonymous> (RoundTile.kt:184)"
                )
            }
            // The movable group is keyed by styleProvider's current intValue, so a new value
            // composes this content as new, and the Measurer, scope and states remembered below
            // are created again.
            composer.startMovableGroup(-1033488829, this.styleProvider.intValue)
            val modifierChain = Modifier.applyIf(
                !this.tileState.isVisible(),
                ConditionalModifierLambda.instance
            ).focusable(enabled = false)

            composer.startReplaceableGroup(-1003410150)
            composer.startReplaceableGroup(212064437)
            composer.endReplaceableGroup()

            val densityLocal = composer.consume(LocalDensity)
            // Remembered values are matched by their position in the current group, so these
            // rememberedValue and updateRememberedValue pairs must run in this order on every run;
            // reordering them or making one conditional would hand a slot's value to the wrong
            // cast. Composer.Empty marks a slot that has not been filled yet.
            var measurer = composer.rememberedValue()
            if (measurer === Composer.Empty) {
                // Built once with the density read on the first run, then reused from its slot.
                measurer = Measurer(densityLocal)
                composer.updateRememberedValue(measurer)
            }
            val layoutState = measurer as Measurer

            // remember state
            var boxContentState = composer.rememberedValue()
            if (boxContentState === Composer.Empty) {
                boxContentState = ConstraintLayoutScope()
                composer.updateRememberedValue(boxContentState)
            }
            val densityState = boxContentState as ConstraintLayoutScope

            // remember content state
            var boxContentState2 = composer.rememberedValue()
            if (boxContentState2 === Composer.Empty) {
                boxContentState2 = mutableStateOf(false)
                composer.updateRememberedValue(boxContentState2)
            }
            // toggleAction flips this Boolean, and TileMeasurePolicy reads it while measuring, so
            // each flip leads to a new measure.
            val isExpandedState = boxContentState2 as MutableState<Boolean>

            // remember layout state
            var boxMeasureScope = composer.rememberedValue()
            if (boxMeasureScope === Composer.Empty) {
                boxMeasureScope = ConstraintSetForInlineDsl(densityState)
                composer.updateRememberedValue(boxMeasureScope)
            }
            val layoutState2 = boxMeasureScope as ConstraintSetForInlineDsl

            // remember layout flag
            var contentModifierState = composer.rememberedValue()
            if (contentModifierState === Composer.Empty) {
                // neverEqualPolicy makes every write of Unit count as a change, so each assignment
                // from TileContentComposable invalidates the measure that reads this state.
                contentModifierState = mutableStateOf(Unit, neverEqualPolicy())
                composer.updateRememberedValue(contentModifierState)
            }
            val contentModifierState2 = contentModifierState as MutableState<Unit>

            // MeasurePolicy
            val measurePolicyState = composer.changedInstance(layoutState) or composer.changed(0x101)
            var cachedPolicyStored = composer.rememberedValue()
            if (measurePolicyState || cachedPolicyStored === Composer.Empty) {
                cachedPolicyStored = TileMeasurePolicy(
                    contentModifierState2,
                    layoutState,
                    layoutState2,
                    isExpandedState
                )
                composer.updateRememberedValue(cachedPolicyStored)
            }
            val measurePolicy = cachedPolicyStored as MeasurePolicy

            // toggle state
            var cachedToggleStored = composer.rememberedValue()
            if (cachedToggleStored === Composer.Empty) {
                // Kind 0 selects the branch of ToggleOrCreateAction that flips isExpandedState and
                // marks layoutState2 dirty. Because it is remembered without keys, one action
                // instance lasts as long as the group.
                cachedToggleStored = ToggleOrCreateAction(0, isExpandedState, layoutState2)
                composer.updateRememberedValue(cachedToggleStored)
            }
            val toggleAction = cachedToggleStored as () -> Unit

            // semantics
            val semanticsState = composer.changedInstance(layoutState)
            var cachedSemanticsStored = composer.rememberedValue()
            // The semantics block does nothing except expose the Measurer, so it is rebuilt only
            // for a new Measurer instance.
            if (semanticsState || cachedSemanticsStored === Composer.Empty) {
                cachedSemanticsStored = MeasurerSemanticsLambda(layoutState)
                composer.updateRememberedValue(cachedSemanticsStored)
            }

            // Passing false for mergeDescendants keeps this node from merging its children's
            // semantics into its own.
            val modifierChain2 = modifierChain.semantics(
                false,
                cachedSemanticsStored as SemanticsPropertyReceiver.() -> Unit
            )

            // MultiMeasureLayout allows a child to be measured more than once in a single pass.
            // composableLambda keeps the content lambda's identity under a fixed key while
            // TileContentComposable receives this run's values.
            MultiMeasureLayout(
                modifierChain2,
                composableLambda(
                    composer,
                    1200550679,
                    true,
                    TileContentComposable(
                        contentModifierState2,
                        densityState,
                        toggleAction,
                        this.isSelected,
                        this.fillFraction,
                        this.alignment,
                        this.selectedIndex,
                        this.tileShape,
                        this.showIcon,
                        this.cornerRadius,
                        this.tileState,
                        composer,
                        this.primaryColor,
                        this.secondaryColor,
                        this.secondaryAlignment,
                        this.shape,
                        this.imageUrl,
                        this.iconSize,
                        this.textStyle,
                        this.maxLines,
                        this.showBadge,
                        this.showTitle,
                        this.showTooltip,
                        this.titleStyle,
                        this.theme,
                        this.titleText,
                        this.titleFlags,
                        this.titleSize,
                        this.contentUrl,
                        this.altText,
                        this.context,
                        this.scope,
                        this.styleProvider
                    )
                ),
                measurePolicy,
                composer,
                48
            )
            // Groups close in reverse order, the replaceable group first and then the movable
            // group, and each end must stay paired with its start above.
            composer.endReplaceableGroup()

            composer.endMovableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
