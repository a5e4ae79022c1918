package app.feed.suppliers

import app.clip2.BraneTra
import tx.B0_2

/**
 * Each invocation of this lambda evaluates the call again; the result is not held at load time.
 */
internal val BraneTraSupplier = {
    B0_2.a(BraneTra.EMPTY)
}
