/*
 * Runs a deferred action chosen by kind: 0 updates the consumer's store with a string key, and
 * other kinds pass an image view and an object reference to s8_2.e.
 */
package tasks

import android.widget.ImageView
import java.io.Serializable
import kotlin.jvm.internal.Ref
import tv.belsario.repackaged.s8_2

/** Runnable that runs one of two deferred actions, selected by [kind]. */
class DispatchRunnable(
    val target: Any?,
    val extra: Serializable?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Target and extra must match the types the kind expects, or the casts throw.
        when (kind) {
            0 -> {
                val consumer = target as AdItemLambda
                val key = extra as String
                consumer.holder.owner.store.update(key)
            }

            else -> {
                val imageView = target as ImageView
                val url = extra as Ref.ObjectRef<*>
                s8_2.e(imageView, url)
            }
        }
    }
}
