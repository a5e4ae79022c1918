package app.config.repository

/* DomainResult Flow: Network Settings Configuration */
private suspend fun AppsSettingsRepository2.domainResultFlowRemoteFetch() =
    fetchToolbarState(
        dataSource = remoteSettingsSource,
        throttleControl = throttleStrategy,
    )
