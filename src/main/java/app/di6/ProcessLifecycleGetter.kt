package app.di6

import androidx.lifecycle.Q_2

/**
 * Read on each call, so it is not captured when this value is created.
 */
internal val ProcessLifecycleGetter: () -> Any = { Q_2.p }
