package app.config.repository

import app.result2.Result

/* DomainResult Flow: Network Settings Configuration */
private suspend fun AppsSettingsRepository2.domainResultFlowRemoteFetch() =
    fetchSessionWhen(
        networkCall = remoteSettingsSource,
        fetchable = throttleStrategy,
    )

/** The remote fetch of the apps settings flow (BaseNetworkRepository.buildFlow): the server's settings panel. */
class DomainResultFlowRemoteFetch(
    private val repository: AppsSettingsRepository2,
) : suspend () -> Result<Any?> {
    override suspend fun invoke() = repository.domainResultFlowRemoteFetch()
}
