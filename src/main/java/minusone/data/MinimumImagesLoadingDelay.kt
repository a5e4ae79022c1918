/*
 * Suspends for 500 ms, then returns null, the only value its type allows.
 */
package minusone.data

import kotlinx.coroutines.delay

internal suspend fun minimumImagesLoadingDelay(): Nothing? {
    delay(500)
    return null
}
