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
    /**
     * Lays out the title and subheading in a column under the given modifier.
     */
    override fun invoke(textModifier: Modifier, composer: Composer, changed: Int) {
        var changedInt = changed
            // Unset modifier bits are filled by comparing against the stored value: 0b0100
            // changed, 0b0010 unchanged.
            if ((changedInt and 0b1110) == 0) {
                changedInt = changedInt or if (composer.changed(textModifier)) 0b0100 else 0b0010
            }
            // Skip only when nothing relevant changed and the composer allows skipping
            if ((changedInt and 0x5b) != 18 || !composer.skipping) {
                cardModel.let {
                    // Column with 4-unit vertical spacing, expanded inline into its layout node
                    val columnModifier = textModifier.padding(it.textPadding(composer)).fillMaxWidth(1.0f)
                    val measurePolicy = H.n_2.a(H.b_2.g(4), r0.d_2.a_2.m, composer, 6)
                    val compositeKeyHash = e0.g_2.a(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(columnModifier)
                    val nodeCompanion = P0.g_2.w8
                    val constructor = P0.g_2.a_2.b_5
                    // A node may only be emitted under a known applier; otherwise the helper is
                    // called before going on.
                    if (composer.applier == null) {
                        e0.g_2.c()
                    }
                    // Starts a reusable node: a new one is created while inserting, the existing
                    // one is reused on recomposition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setCompositeKeyHash = A0.f_2.d(nodeCompanion, composer, measurePolicy, composer, localMap)
                    // The key hash is rewritten only on insert or when it differs from the
                    // remembered one, avoiding redundant updates.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Et.i_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.v1_2.a(composer, materialized, P0.g_2.a_2.d_4)

                    // Fixed group keys keep the optional title and subheading distinct so toggling
                    // one does not shift the other's slots.
                    composer.startReplaceableGroup(-417010249)
                    // The title is hidden on overlaid 4:1 cards that show a button
                    if (it.aspectRatio != AspectRatio.RATIO_4_1 || !it.hasOverlay || it.buttonText.isNullOrEmpty()) {
                        val title = it.title.transformText(it.titleTheme.textCase)

                        if (title != null) {
                            // Titles that are null after transformation emit nothing inside the
                            // group.
                            CardText(title, it.getTitleTextStyle(theme, composer, changedFlags shr 6 and 0xe or 0x40), it.textAlign, it.maxLines(), Modifier.fillMaxWidth(1.0f), composer, 24576)
                        }
                    }
                    composer.endReplaceableGroup()

                    val description = it.subheading.transformText(it.subheadingTheme.textCase)
                    composer.startReplaceableGroup(-1313314604)
                    if (description != null) {
                        CardText(description, it.getSubHeadingTextStyle(theme, composer, changedFlags shr 6 and 0xe or 0x40), it.textAlign, it.maxLines(), Modifier.fillMaxWidth(1.0f), composer, 24576)
                    }
                    composer.endReplaceableGroup()
                    // Must pair with startReusableNode above, after both text groups have been
                    // emitted.
                    composer.endNode()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Applies the theme's text case; any other transform, and a null string, pass through
     * unchanged.
     */
    private fun String?.transformText(transform: UiTextTransform): String? {
        return when (transform) {
            UiTextTransform.UPPERCASE -> this?.uppercase()
            UiTextTransform.LOWERCASE -> this?.lowercase()
            else -> this
        }
    }
}
