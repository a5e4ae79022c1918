/*
 * Picks one of three actions by kind. Kind 0 sets the deep link's uriPattern to value and returns
 * Unit, 1 wraps a ReadViewModel in ReadViewDisposer, and any other kind returns value cast to
 * ByteReadChannel. Only kind 0 uses the receiver.
 */
package navigation

import androidx.navigation.NavDeepLinkDslBuilder
import app.content.read.ReadViewDisposer
import app.read.viewmodel.ReadViewModel
import io.ktor.utils.io.ByteReadChannel

class DeepLinkLambda(
    val value: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                (receiver as NavDeepLinkDslBuilder).uriPattern = value as String
                Unit
            }
            1 -> ReadViewDisposer(value as ReadViewModel)
            else -> value as ByteReadChannel
        }
    }
}
