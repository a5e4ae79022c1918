/*
 * Serves as a per-element callback with two modes chosen by kind: 0 adds each feed ad item to a
 * list, and any other value percent-encodes one byte into a StringBuilder.
 */
package feed

import app.feed.ads.FeedItem2
import encoding.ActivityTracker

/** Adds ad items to a list (kind 0), or appends encoded bytes to a StringBuilder otherwise. */
class AdCollector(
    val kind: Int,
    val target: java.io.Serializable,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val consumer = target as ArrayList<Any>
                consumer.add(p1 as FeedItem2)
            }

            else -> {
                val value = (p1 as Byte).toInt()
                val builder = target as StringBuilder
                // A space byte becomes %20, bytes in either allowed set are appended as
                // characters, and all other bytes go through percentEncode.
                if (value.toByte() == 32.toByte()) {
                    builder.append("%20")
                } else if (value.toByte() in ActivityTracker.allowedBytes ||
                    value.toByte() in ActivityTracker.extraAllowedBytes
                ) {
                    builder.append(value.toChar())
                } else {
                    builder.append(ActivityTracker.percentEncode(value.toByte()))
                }
            }
        }
    }
}
