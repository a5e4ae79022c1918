package app.feed.suppliers

import app.clip2.Clip
import tx.B0_2

/**
 * Each invocation of this lambda evaluates the call again; the result is not held at load time.
 */
internal val CategoryNameSupplier = {
    B0_2.a(Clip.PLACEHOLDER)
}
