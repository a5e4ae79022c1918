/*
 * Returns the process-wide ProcessLifecycleOwner typed as Any, so callers must cast it.
 */
package app.di6

import androidx.lifecycle.ProcessLifecycleOwner

internal val ProcessLifecycleGetter: () -> Any = { ProcessLifecycleOwner.get() }
