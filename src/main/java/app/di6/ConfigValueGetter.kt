package app.di6

/**
 * Calls I1() on every invocation; the result is not cached.
 */
internal val ConfigValueGetter: () -> Any = { vx.r_2.a.I1() }
