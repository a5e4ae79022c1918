/*
 * Factory creating a new MutableStateFlow on each call, starting with an empty string.
 */
package app.feed.suppliers

import kotlinx.coroutines.flow.MutableStateFlow

internal val EmptyStringSupplier = {
    MutableStateFlow("")
}
