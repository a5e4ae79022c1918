/*
 * Serves as a zero-argument callback whose work is picked by kind. Kind 0 returns a required story
 * id from a BannerAdPageFragment's arguments. Kind 1 reports whether an OffsetProvider's offset is
 * specified. Any other kind keeps a ripple node in step with the current ripple configuration. The
 * target is cast per kind, so a target of the wrong type fails with ClassCastException.
 */
package app.player

import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.node.currentValueOf

class ArgumentLookupAction(private val target: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // requireArguments throws IllegalStateException when there are no arguments; a
                // bundle without the key reaches the IllegalArgumentException below.
                val bundle = (target as BannerAdPageFragment).requireArguments()
                val resultingValue: String? = bundle.getString("ARG_STORY_ID")

                if (resultingValue != null) {
                    return resultingValue
                } else {
                    throw IllegalArgumentException("Bundle missing required extra: [storyId] ARG_STORY_ID")
                }
            }
            // True when the provided offset is not the unspecified marker
            1 -> return (target as androidx.compose.foundation.text.selection.OffsetProvider).provide().isSpecified
            else -> {
                // Attaches or removes the delegated node depending on the composition local value
                val node = target as androidx.compose.material3.DelegatingThemeAwareRippleNode
                // A null configuration removes any attached ripple, and a non-null one creates a
                // ripple only when none is attached, so repeated calls never delegate twice.
                if (node.currentValueOf(androidx.compose.material3.LocalRippleConfiguration) == null) {
                    val delegate = node.rippleNode
                    if (delegate != null) {
                        node.undelegate(delegate)
                        node.rippleNode = null
                    }
                } else if (node.rippleNode == null) {
                    // Colour falls back in this order: the node's own colour if specified, then
                    // the configuration's colour if specified, then LocalContentColor, re-read on
                    // each call.
                    val color = androidx.compose.ui.graphics.ColorProducer { node.color().takeOrElse { node.currentValueOf(androidx.compose.material3.LocalRippleConfiguration)?.color?.takeOrElse { node.currentValueOf(androidx.compose.material3.LocalContentColor) } ?: node.currentValueOf(androidx.compose.material3.LocalContentColor) } }
                    val alpha = { node.currentValueOf(androidx.compose.material3.LocalRippleConfiguration)?.rippleAlpha ?: androidx.compose.material3.RippleDefaults.RippleAlpha }
                    val delegate = androidx.compose.material.ripple.createRippleModifierNode(node.interactionSource, node.bounded, node.radius, color, alpha)
                    node.delegate(delegate)
                    node.rippleNode = delegate
                }
                return Unit
            }
        }
    }
}
