package app.feed.suppliers

import Jw.D_2
import tx.B0_2

/**
 * Each invocation of this lambda evaluates the call again; the result is not held at load time.
 */
internal val DefaultMapSupplier = {
    B0_2.a(D_2.i)
}
