/*
 * One function class serves three callbacks, picked by the kind number fixed at construction. Each
 * branch casts arg and p1 to the type it needs, so a kind paired with the wrong arg fails with a
 * cast exception only when invoked. The return type is Any so kinds 0 and 1 can return Unit while
 * the last returns a value.
 */
package app.clip.tabs

import android.adservices.topics.TopicsManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Dp
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon

/** Shared lambda body; [kind] selects which branch runs for [arg]. */
class DispatchLambda(
    private val kind: Int,
    private val arg: Any
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        // Any kind other than 0 or 1, negatives included, falls to the topics-manager branch.
        when (kind) {
            0 -> {
                val it = p1 as Dp
                (arg as MutableState<Dp>).value = Dp(it.value)
                return Unit
            }
            1 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = arg as String
                semantics.traversalIndex = 0.0f
                return Unit
            }
            else -> {
                // Here arg must be a Context, and the result is a new wrapper around the platform
                // manager.
                val manager = TopicsManager.get(arg as Context)
                return TopicsManagerImplCommon(manager)
            }
        }
    }
}
