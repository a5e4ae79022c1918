/*
 * Runs one of three deferred actions, chosen by the branch number fixed at construction, and casts
 * the stored source to the type that branch expects. Branch 0 reads the analytics-context map from
 * a fragment's arguments. Branch 1 works on a layout node through its Android Compose owner. Any
 * other value simply invokes the source as a function and returns Unit.
 */
package app.melsanex

import android.os.Bundle
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.core.os.BundleCompat
import java.io.Serializable
import java.util.HashMap

class FragmentSetupLambda(private val source: Any?, private val branch: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                val bundle: Bundle = (source as FragmentLazyProvider).requireArguments()
                val raw: Serializable? = BundleCompat.getSerializable(bundle, "ARG_ANALYTICS_CONTEXT", HashMap::class.java)
                // A missing argument gives null here, which the safe cast passes through.
                raw as? HashMap<*, *>
            }
            1 -> {
                val node = (source as S.f_2).requireLayoutNode()
                if (!node.B) {
                    val manager = (node.requireOwner() as AndroidComposeView).M
                    // When the owner's field is null this branch does nothing.
                    if (manager != null) {
                        manager.d.a.b(node.j, s0.c_2(manager, node))
                    }
                }
                Unit
            }
            else -> {
                (source as Function0<*>).invoke()
                Unit
            }
        }
    }
}
