/*
 * Triggers an ad fetch through the AdsLoader without reading or reducing the Orbit scope.
 */
package garretix.viewmodel

import ad.components.AdsLoader
import org.orbitmvi.orbit.syntax.Syntax

class ViewModelInitCoroutine(
    private val useCase: AdsLoader,
) : suspend (Syntax<*, *>) -> Unit {
    override suspend fun invoke(scope: Syntax<*, *>) {
        useCase.fetchAds()
    }
}
