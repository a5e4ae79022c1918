/*
 * Lays out a card's title and subheading as a full-width, padded column. It builds the column
 * layout node by hand in the composer, sets its measure policy, composition locals, key hash and
 * modifier, then emits up to two CardText children. Both texts are recased by their own text
 * themes. The title is left out on overlaid 4:1 cards with a button. When the composer may skip
 * and the change bits match, the whole block is skipped.
 */
package app.action

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import app.lifecycle3.CardText
import app.theme.AspectRatio
import app.theme.UiTextTransform
import com.torsano.domain.entities.theme.builders.UiTheme

/** @sig (Modifier, Composer, Int) -> Unit */
class CardTextLambda(val cardModel: CardUiModel, val theme: UiTheme.Theme, val changedFlags: Int) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(textModifier: Modifier, composer: Composer, changed: Int) {
        var changedInt = changed
            // With no change bits given for the modifier, the composer decides, marking 0b100 for
            // changed or 0b010 for unchanged.
            if ((changedInt and 0b1110) == 0) {
                changedInt = changedInt or if (composer.changed(textModifier)) 0b0100 else 0b0010
            }
            // Skip only when nothing relevant changed and the composer allows skipping
            if ((changedInt and 0x5b) != 18 || !composer.skipping) {
                cardModel.let {
                    // Column with 4-unit vertical spacing, expanded inline into its layout node
                    val columnModifier = textModifier.padding(it.textPadding(composer)).fillMaxWidth(1.0f)
                    val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(4f)), androidx.compose.ui.Alignment.Start, composer, 6)
                    // The key hash, the locals and the materialized modifier are read before the
                    // node starts, because the node setters below use them.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(columnModifier)
                    val nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Without an applier, invalidApplier is called before any node is touched.
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    // On first insertion a new node is created from the constructor; on later
                    // passes the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and locals are set on every pass, and the block then
                    // yields the key hash setter used next.
                    val setCompositeKeyHash = run { androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy); androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals); androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash }
                    // The key hash is applied only on insertion or when it differs from the
                    // remembered one, so an unchanged hash causes no node update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is set last, after the policy, locals and key hash.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)

                    // The title check sits in its own replaceable group, so whether or not it
                    // emits, the composer can match its slots on each pass.
                    composer.startReplaceableGroup(-417010249)
                    // The title is hidden on overlaid 4:1 cards that show a button
                    if (it.aspectRatio != AspectRatio.RATIO_4_1 || !it.hasOverlay || it.buttonText.isNullOrEmpty()) {
                        // A null title, or one that stays null after recasing, emits nothing.
                        val title = it.title.transformText(it.titleTheme.textCase)

                        if (title != null) {
                            // The title style flags use the same derivation as the button style,
                            // from bits 7 to 9 of changedFlags plus 0x40.
                            CardText(title, it.getTitleTextStyle(theme, composer, changedFlags shr 6 and 0xe or 0x40), it.textAlign, it.maxLines(), Modifier.fillMaxWidth(1.0f), composer, 24576)
                        }
                    }
                    composer.endReplaceableGroup()

                    // The subheading is recased outside its group, and its null check runs inside
                    // the group.
                    val description = it.subheading.transformText(it.subheadingTheme.textCase)
                    composer.startReplaceableGroup(-1313314604)
                    if (description != null) {
                        CardText(description, it.getSubHeadingTextStyle(theme, composer, changedFlags shr 6 and 0xe or 0x40), it.textAlign, it.maxLines(), Modifier.fillMaxWidth(1.0f), composer, 24576)
                    }
                    composer.endReplaceableGroup()
                    // This closes the node started by startReusableNode, so each path that starts
                    // the node must reach it.
                    composer.endNode()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Null stays null, and only UPPERCASE and LOWERCASE change the text.
     */
    private fun String?.transformText(transform: UiTextTransform): String? {
        return when (transform) {
            UiTextTransform.UPPERCASE -> this?.uppercase()
            UiTextTransform.LOWERCASE -> this?.lowercase()
            else -> this
        }
    }
}
