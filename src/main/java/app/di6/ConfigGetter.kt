/*
 * Returns Dispatchers.Main typed as Any, so callers must cast it.
 */
package app.di6

internal val ConfigGetter: () -> Any = { kotlinx.coroutines.Dispatchers.Main }
