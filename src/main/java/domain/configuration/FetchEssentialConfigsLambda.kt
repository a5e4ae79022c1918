/*
 * Runs the privacy and account jobs concurrently in the injected scope and folds both results into
 * one DomainResult<Unit>.
 */
package domain.configuration

import app.result3.DomainResult
import com.lanvora.lib.domain.core.DomainResultFailureReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class FetchEssentialConfigsLambda(
    private val scope: CoroutineScope,
    private val useCase: CacheEssentialConfigsUseCase
) {
    suspend operator fun invoke(): DomainResult<Unit> {
        // awaitAll rethrows an exception from either job instead of turning it into a Failure.
        val jobsResults = listOf(
            scope.async { useCase.runPrivacyJob() },
            scope.async { useCase.runAccountJob() }
        ).awaitAll()

        // Succeeds only when every job succeeded
        return if (jobsResults.isEmpty().or(jobsResults.all { it is DomainResult.Success })) {
            DomainResult.Success.Empty()
        } else {
            // Each job's own failure reason is replaced here by Unavailable.
            DomainResult.Failure(DomainResultFailureReason.Unavailable())
        }
    }
}
