/*
 * Content of the round tile's constraint layout: each run that is not skipped resets the shared
 * ConstraintLayoutScope, creates three references and constrains an image box, an optional overlay
 * and an optional badge against them. The image box is a Box node emitted directly through the
 * composer. It holds a painter resource when inspection mode meets the full layout, and otherwise
 * a remote image loaded from a remembered ImageRequest. Constraint lambdas and the request are
 * remembered and are rebuilt only when the values they capture change.
 */
package app.ui.tiles

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.request.ImageRequest
import com.torsano.domain.entities.theme.builders.UiTheme
import ui.common.applyIf
import extensions.ImageUrls
import images.RemoteImage
import kotlinx.coroutines.CoroutineScope
import app.ui.lists.VisibleTiles

/**
 * useSimpleLayout chooses between a bordered tile with a title placeholder and the full tile,
 * which has the index and composed shape modifiers, the title and a possible badge.
 */
class TileContentComposable(
    private val toggleState: MutableState<Unit>,
    private val constraintState: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val useSimpleLayout: Boolean,
    private val fillFraction: Float,
    private val alignment: Brush,
    private val selectedIndex: Int?,
    private val tileShape: RoundTileBackground,
    private val showIcon: Boolean,
    private val cornerRadius: Float,
    private val tileState: VisibleTiles,
    private val composer: Composer,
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
    private val coroutineScope: CoroutineScope,
    private val stateHolder: MutableIntState
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(currentComposer: Composer, flags: Int) {
        // The body runs unless the low two flag bits equal 2 and the composer can skip.
        if (flags and 3 != 2 || !currentComposer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1200550679,
                    flags,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            val size = toggleState
            // The constraints below are declared again on every run, and this write makes
            // TileMeasurePolicy measure again after each recomposition of this content.
            size.value = Unit
            val layout = constraintState
            // reset drops the constraints declared on the previous run, so only the constrainAs
            // calls made in this run take effect in the next measure.
            layout.reset()

            val scope = layout.createRefs()
            // chainBuilder is attached to the image box, chainBuilder2 to the badge and
            // chainBuilder3 to the overlay through the constrainAs calls below.
            val chainBuilder = scope.component1()
            val chainBuilder2 = scope.component2()
            val chainBuilder3 = scope.component3()

            val boxBase = Modifier
            val circleShape = CircleShape

            // Clipping to CircleShape comes first in the chain, so the modifiers chained after it
            // draw inside the circle.
            val fillModifier = boxBase.clip(circleShape)

            val contentModifier = if (this.useSimpleLayout) {
                // The simple layout draws only a circular border, fillFraction dp wide and painted
                // with the alignment brush.
                boxBase.border(Dp(this.fillFraction), this.alignment, circleShape)
            } else {
                // The index modifier is added only for a non-null selectedIndex.
                // TileComposedModifier then goes through composed, so its factory runs when the
                // modifier is materialized.
                val compositeModifier = boxBase.applyIf(
                    this.selectedIndex != null,
                    IndexedModifierLambda(selectedIndex)
                )
                val contentLayoutContent = TileComposedModifier(
                    this.tileShape,
                    this.fillFraction
                )
                compositeModifier.composed(NoInspectorInfo, contentLayoutContent)
            }

            val finalModifier = fillModifier.then(contentModifier)

            // changed tracking for the constraints of the image reference
            val flags2 = arrayOfNulls<Any>(4)
            flags2[0] = this.showIcon
            flags2[1] = chainBuilder3
            flags2[2] = Dp(this.cornerRadius)
            flags2[3] = this.tileState

            var changedLayout = false
            var i = 0
            while (i < 4) {
                changedLayout = changedLayout or composer.changed(flags2[i])
                i++
            }
            var cachedLayoutConfig = composer.rememberedValue()
            // ConstraintLayoutLambda is rebuilt when showIcon, the overlay reference, cornerRadius
            // or tileState changed; otherwise the remembered instance is reused.
            if (changedLayout || cachedLayoutConfig === Composer.Empty) {
                cachedLayoutConfig = ConstraintLayoutLambda(
                    this.showIcon,
                    chainBuilder3,
                    this.cornerRadius,
                    this.tileState
                )
                composer.updateRememberedValue(cachedLayoutConfig)
            }

            val constrainedModifier = with(layout) {
                finalModifier.constrainAs(chainBuilder, cachedLayoutConfig as ConstrainScope.() -> Unit)
            }

            val clippedModifier = constrainedModifier.focusable(enabled = false)

            // Box node holding the tile image
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(clippedModifier)
            val factory = ComposeUiNode.Constructor

            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // A new ComposeUiNode is created only while inserting. On later runs the existing node
            // is reused and only the setters below update it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is kept in a slot and pushed to the node only when inserting or when it
            // differs from the stored value, so runs where it is unchanged skip that node update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

            val inInspectionMode = composer.consume(LocalInspectionMode)
            val contentScale = ContentScale.Crop
            val changedFlags = this.maxLines
            val imageSize = this.titleSize
            // Inspection mode, as in previews, shows a painter resource instead of a network load,
            // but only with the full layout; inspection mode with the simple layout still takes
            // the remote branch.
            if (inInspectionMode && !this.useSimpleLayout) {
                composer.startReplaceGroup(1246168642)
                val painter = painterResource(2131231872, composer, 0)
                val imageModifier = Modifier
                    .size(Dp(imageSize))
                    .focusable(enabled = false)
                    .clip(CircleShape)
                    .aspectRatio(1.0f)
                    .background(this.alignment)
                // Here imageUrl is passed as the content description, while the remote branch uses
                // altText.
                Image(
                    painter,
                    this.imageUrl,
                    imageModifier,
                    null,
                    contentScale,
                    0.0f,
                    null,
                    composer,
                    (changedFlags shr 3 and 0x70) or 0x6008,
                    104
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1246169121)
                val data = this.contentUrl
                // The request is rebuilt only when contentUrl changes, so recompositions with the
                // same URL reuse the same ImageRequest object.
                val urlChanged = composer.changed(data)
                var request = composer.rememberedValue()
                if (urlChanged || request === Composer.Empty) {
                    val builder = ImageRequest.Builder(this.context)
                    // The URL goes through ImageUrls.toImageData before it becomes the request
                    // data, and crossfade(300) fades the loaded image in over 300 ms.
                    builder.data(ImageUrls.toImageData(data))
                    builder.crossfade(300)
                    request = builder.build()
                    composer.updateRememberedValue(request)
                }
                val imageModifier = Modifier
                    .size(Dp(imageSize))
                    .clip(CircleShape)
                    .aspectRatio(1.0f)
                    .background(this.alignment)
                    .focusable(enabled = false)
                val imageContent = RoundTileComposables.imageContent
                // The loading placeholder is a remembered composable lambda, so it keeps its
                // identity across runs while LoadingPlaceholderContent gets this run's size and
                // brush.
                val loadingContent = rememberComposableLambda(
                    -998238977,
                    true,
                    LoadingPlaceholderContent(imageSize, this.alignment),
                    composer
                )
                // stateHolder is the same MutableIntState that keys the movable group in
                // TileContainerContent, so any write through this handler rebuilds that group's
                // remembered layout state.
                val onImageState = ImageStateHandler(this.coroutineScope, this.stateHolder)
                RemoteImage.draw(
                    request as ImageRequest,
                    this.altText,
                    imageModifier,
                    null,
                    imageContent,
                    loadingContent,
                    null,
                    null,
                    onImageState,
                    contentScale,
                    composer,
                    1769480,
                    48,
                    128408
                )
                composer.endReplaceGroup()
            }
            // Closes the Box node, so whichever image branch ran was emitted inside it.
            composer.endNode()

            // The overlay has its own replace group, so its presence changing with showIcon does
            // not shift the slots used by the badge code that follows.
            composer.startReplaceGroup(1973148946)
            if (this.showIcon) {
                val refChanged = composer.changed(chainBuilder)
                var overlayConstraints = composer.rememberedValue()
                // OverlayConstraints captures the image reference and is rebuilt only when that
                // reference changes.
                if (refChanged || overlayConstraints === Composer.Empty) {
                    overlayConstraints = OverlayConstraints(chainBuilder)
                    composer.updateRememberedValue(overlayConstraints)
                }
                val overlayModifier = with(layout) {
                    Modifier.constrainAs(chainBuilder3, overlayConstraints as ConstrainScope.() -> Unit)
                }.focusable(enabled = false)
                // The simple layout shows a placeholder in primaryColor and secondaryColor, and
                // the full layout shows the title with imageUrl as its label and iconSize as
                // iconRes.
                if (this.useSimpleLayout) {
                    composer.startReplaceGroup(1973149386)
                    RoundTileKt.titlePlaceholder(
                        extraModifier = overlayModifier,
                        backgroundColor = this.primaryColor,
                        progressColor = this.secondaryColor,
                        shape = this.secondaryAlignment,
                        contentAlignment = this.shape,
                        composer = composer,
                        changed = 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1973149694)
                    RoundTileKt.title(
                        modifier = overlayModifier,
                        label = this.imageUrl,
                        iconRes = this.iconSize,
                        textStyle = this.textStyle,
                        composer = composer,
                        changed = changedFlags shr 3 and 0x70
                    )
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()

            // The badge appears only in the full layout with both showBadge and showTitle set. Its
            // constraints capture the image reference and are rebuilt only when that reference
            // changes.
            if (!this.useSimpleLayout && this.showBadge && this.showTitle) {
                val refChanged = composer.changed(chainBuilder)
                var badgeConstraints = composer.rememberedValue()
                if (refChanged || badgeConstraints === Composer.Empty) {
                    badgeConstraints = AnchoredConstraints(chainBuilder, 1)
                    composer.updateRememberedValue(badgeConstraints)
                }
                val badgeModifier = with(layout) {
                    Modifier.constrainAs(chainBuilder2, badgeConstraints as ConstrainScope.() -> Unit)
                }.focusable(enabled = false)
                // titleFlags shifted left by 9 is masked into 0x1c00, and maxLines shifted right
                // by 9 into 0xe000. For example, titleFlags 3 gives 0x600, of which the mask keeps
                // 0x400.
                val badgeFlags = (this.titleFlags shl 9 and 0x1c00) or (changedFlags shr 9 and 0xe000)
                RoundTileKt.secondaryLabel(
                    badgeFlags,
                    this.titleStyle,
                    badgeModifier,
                    this.theme,
                    composer,
                    this.titleText,
                    this.showTooltip
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the body is skipped, the constraints and nodes from the previous run stay in
            // place.
            currentComposer.skipToGroupEnd()
        }
    }
}
