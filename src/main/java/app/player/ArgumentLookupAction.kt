package app.player

import androidx.compose.ui.node.currentValueOf

class ArgumentLookupAction(private val target: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val bundle = (target as StoryPageFragment2).requireArguments()
                // Kind 0 returns the story id and throws when the argument is absent.
                val resultingValue: String? = bundle.getString("ARG_STORY_ID")

                if (resultingValue != null) {
                    return resultingValue
                } else {
                    throw IllegalArgumentException("Bundle missing required extra: [storyId] ARG_STORY_ID")
                }
            }
            // True when the packed value is not the unspecified marker
            1 -> return ((target as U.p_2).a() and 0x7fffffff7fffffffL) != 9205357640488583168L
            else -> {
                // Attaches or removes the delegated node depending on the composition local value
                val node = target as a0.f0_2
                // With no value present, any existing delegate is detached.
                if (node.currentValueOf(a0.O1_2.b_5) as a0.M1_2? == null) {
                    val delegate = node.C
                    if (delegate != null) {
                        node.O1(delegate)
                    }
                } else if (node.C == null) {
                    val color = a0.d0_2(node)
                    val alpha = a0.e0_2(node, 0)
                    val delegate = androidx.compose.material.ripple.createRippleModifierNode(node.y, node.z, node.A, color, alpha)
                    node.N1(delegate)
                    // The delegate is stored so that later calls neither recreate it nor attach it
                    // twice.
                    node.C = delegate
                }
                return Unit
            }
        }
    }
}
