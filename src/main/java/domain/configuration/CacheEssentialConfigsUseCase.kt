/*
 * Runs two caching jobs and reduces each outcome to a DomainResult<Unit>, hiding the data from
 * callers.
 */
package domain.configuration

import app.result3.DomainResult
import data.remote.ArticleCache
import kotlinx.coroutines.flow.first
import privacy.ConsentCacheReader

internal class CacheEssentialConfigsUseCase(
    private val accountRepository: ArticleCache,
    private val checkDailyPrivacyConfigurationUseCase: ConsentCacheReader,
) {

    suspend fun runAccountJob(): DomainResult<Unit> {
        // Reads only the first emission, dropping the value but keeping Empty, Value and the
        // failure reason.
        return when (val result = accountRepository.flow().first()) {
            is DomainResult.Success.Empty -> DomainResult.Success.Empty()
            is DomainResult.Success.Value -> DomainResult.Success.Value(Unit)
            is DomainResult.Failure -> DomainResult.Failure(result.failureReason)
        }
    }

    suspend fun runPrivacyJob(): DomainResult<Unit> {
        checkDailyPrivacyConfigurationUseCase.readCachedConsent()

        // Success regardless of what the consent read returned.
        return DomainResult.Success.Empty()
    }
}
