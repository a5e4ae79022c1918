package plex.navigation

import A.C0_2
import Ay.c_2
import S3.k_2
import androidx.compose.animation.core.tween
import app.briefings6.BriefingsViewState
import app.briefings6.LoadState
import app.text.startsWithAny
import z.X_2
import z.p_2

// selector 0: transition for a composable destination, otherwise a state reduction
class ComposableOrReduceLambda(val receiver: Any?, val selector: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (selector) {
            0 -> {
                val segment: C0_2.b_2<*> = obj as p_2<*>
                val routes = arrayOf(receiver as String)
                // The fade applies only when the target route starts with none of the given
                // routes; matching routes get no transition.
                return if (!startsWithAny((segment.c() as k_2).j.o, routes)) {
                    X_2.a(0.7f, tween(300))
                } else {
                    null
                }
            }

            else -> {
                // Marks the briefings as loaded and replaces the items with the list given as
                // receiver.
                val context = obj as c_2<*>
                return (context.a as BriefingsViewState).copy(
                    loadState = LoadState.CONTENT,
                    items = receiver as List<Nothing>,
                )
            }
        }
    }
}
