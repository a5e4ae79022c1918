/*
 * Suspends for 500 ms, then returns an empty successful DomainResult.
 */
package minusone.data

import app.result3.DomainResult
import kotlinx.coroutines.delay

suspend fun minimumLoadingDelay(): DomainResult.Success.Empty<Nothing> {
    delay(500)
    return DomainResult.Success.Empty()
}
