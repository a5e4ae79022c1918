/*
 * Runs a configuration sync: it fetches the remote configuration with configDataSource and passes
 * the network result through mapNetworkResult to updateAppConfiguration. The outcome is never
 * returned or thrown, so callers of runSync cannot tell success from failure and can only see
 * failures in the log.
 */
package app.configuration.repository

import app.appconfiguration.AppConfigurationDaos
import app.init.OnTvSupport
import app.network.AppConfigFetcher
import app.result3.DomainResult
import data.remote.SyncRepository
import deviceinfo.mapNetworkResult
import events.DisableEventDataSource
import images.ImagePreloader
import timber.log.Timber

/**
 * Fetches the app configuration, maps the result with [UpdateAppConfigurationContinuation]
 * and logs the reason when the update fails.
 */
class AppConfigurationRepositoryImpl(
    val configDataSource: AppConfigFetcher,
    val dependencies: AppConfigurationDaos,
    val featureFlags: ImagePreloader,
    val disableEventDataSource: DisableEventDataSource,
    val onTvSupport: OnTvSupport
) : SyncRepository {

    override suspend fun runSync() {
        val networkResult = configDataSource(Unit)
        val domainResult = networkResult.mapNetworkResult { updateAppConfiguration(it) }

        // A null domain result is skipped silently. Only a DomainResult.Failure is logged, wrapped
        // in an Exception so Timber records it at error level with the failure reason's message.
        domainResult?.let {
            if (it is DomainResult.Failure) {
                Timber.tag("AppConfigurationRepositoryImpl").e(
                    Exception("updating app configuration failed: ${it.failureReason.message}")
                )
            }
        }
    }
}
