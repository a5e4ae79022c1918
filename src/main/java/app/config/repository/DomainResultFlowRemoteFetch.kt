package app.config.repository

/* DomainResult Flow: Network Settings Configuration */
private suspend fun AppsSettingsRepository2.domainResultFlowRemoteFetch() =
    fetchSessionWhen(
        networkCall = remoteSettingsSource,
        fetchable = throttleStrategy,
    )
