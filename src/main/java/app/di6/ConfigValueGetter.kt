/*
 * Returns Dispatchers.Main.immediate typed as Any, so callers must cast it.
 */
package app.di6

internal val ConfigValueGetter: () -> Any = { kotlinx.coroutines.Dispatchers.Main.immediate }
