package app.di6

/**
 * A receiver lambda applied to the Json builder; each flag set here changes how every response is
 * decoded.
 */
internal val JsonSettings: Jx.d_2.() -> Unit = {
    g = true
    c = true
    b = false
    e = true
    d = true
}
