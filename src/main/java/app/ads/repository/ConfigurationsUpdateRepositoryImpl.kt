/*
 * Refreshes three kinds of remote configuration at once: entry points, briefing configuration and
 * categories. evaluateExpression starts each fetch in its own async child and waits for all of
 * them. It discards the DomainResult each fetch returns, so failures show up only in the log.
 * Entry points and categories are read as the first emission of a FORCE_FETCH flow, and their
 * payloads are dropped; only the briefing configuration is stored, after which the load callback
 * runs.
 */
package app.ads.repository

import app.briefings.data.BriefingsRepository
import app.callbacks2.LoadCallback
import logging.Logger2
import app.result.Failure
import app.result.Success
import app.result3.DomainResult
import app.result3.FetchPolicy
import briefing3.BriefingConfigFetcher
import com.lanvora.contentapp.proto.GetBriefingConfigurationResponse
import com.lanvora.lib.domain.core.DomainResultFailureReason
import data.remote.BundleSource
import data.remote.ExpressionSource
import data.remote.LinkResolver
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class ConfigurationsUpdateRepositoryImpl(
    private val entryPointsRepository: BundleSource,
    private val entryPointsSwitch: LoadCallback,
    private val briefingsRepository: BriefingsRepository,
    private val configurationsDataSource: BriefingConfigFetcher,
    private val categoriesRepository: LinkResolver
) : ExpressionSource {
    override suspend fun evaluateExpression() {
        // Running under the caller's own context gives async a scope, and withContext returns only
        // after all three children have finished.
        withContext(coroutineContext) {
            // The three updates run in parallel; a failure in one does not cancel the others
            listOf(
                async {
                    // runCatching turns a thrown exception into a Result, for example first() on a
                    // flow that completes without emitting, so the exception never reaches the
                    // shared scope.
                    runCatching { fetchEntryPoints() }
                },
                async {
                    runCatching { fetchBriefings() }
                },
                async {
                    runCatching { fetchCategories() }
                }
            ).awaitAll()
        }
    }

    /**
     * Failure reasons from the fetcher are only logged; callers always get NetworkError with no message
     * regardless of cause.
     */
    suspend fun fetchBriefings(): DomainResult<Unit> = when (val result = configurationsDataSource(Unit)) {
        is Failure<GetBriefingConfigurationResponse> -> {
            Logger2.tag("ConfigurationsUpdateRepositoryImpl")
            Logger2.e(Exception("Error fetching briefings: ${result.failureReason}"))
            DomainResult.Failure(DomainResultFailureReason.NetworkError())
        }
        is Success<GetBriefingConfigurationResponse> -> {
            // The configuration is saved before load() is called; if the save throws, neither
            // load() nor the Success result is reached.
            briefingsRepository.briefingsStore.saveConfiguration(result.value)
            entryPointsSwitch.load()
            DomainResult.Success.Empty()
        }
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Only the first emission is awaited. Unlike fetchBriefings, a Failure keeps its original
     * reason, and any successful payload is discarded.
     */
    suspend fun fetchCategories(): DomainResult<Unit> = when (val result = categoriesRepository.resolveLink(FetchPolicy.FORCE_FETCH).first()) {
        is DomainResult.Failure -> {
            Logger2.tag("ConfigurationsUpdateRepositoryImpl")
            Logger2.e(Exception("Error fetching categories: ${result.failureReason}"))
            DomainResult.Failure(result.failureReason)
        }
        is DomainResult.Success -> {
            DomainResult.Success.Empty()
        }
    }

    /**
     * Same shape as fetchCategories: it forces a fetch, takes the first emitted result and reduces
     * success to Empty.
     */
    suspend fun fetchEntryPoints(): DomainResult<Unit> = when (val result = entryPointsRepository.bundleFlow(FetchPolicy.FORCE_FETCH).first()) {
        is DomainResult.Failure -> {
            Logger2.tag("ConfigurationsUpdateRepositoryImpl")
            Logger2.e(Exception("Error fetching entry points: ${result.failureReason}"))
            DomainResult.Failure(result.failureReason)
        }

        is DomainResult.Success -> {
            DomainResult.Success.Empty()
        }
    }
}
