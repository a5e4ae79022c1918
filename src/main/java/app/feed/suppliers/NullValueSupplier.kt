package app.feed.suppliers

import tx.B0_2

/**
 * Each invocation of this lambda evaluates the call again; the result is not held at load time.
 */
internal val NullValueSupplier = {
    B0_2.a(null)
}
