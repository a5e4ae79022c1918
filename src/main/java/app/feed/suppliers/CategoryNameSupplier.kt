/*
 * Factory creating a new MutableStateFlow on each call, starting at Clip.PLACEHOLDER.
 */
package app.feed.suppliers

import app.clip2.Clip
import kotlinx.coroutines.flow.MutableStateFlow

internal val CategoryNameSupplier = {
    MutableStateFlow(Clip.PLACEHOLDER)
}
