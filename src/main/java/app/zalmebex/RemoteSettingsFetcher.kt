package app.zalmebex

/**
 * Fetches remote news settings configuration from the network data source,
 * applying throttling as per the repository's strategy.
 *
 * @param repository news settings repository holding data sources and throttling config.
 */
class RemoteSettingsFetcher(private val repository: ZalmeBexRepository) : suspend () -> app.result2.Result<Any?> {

  /**
   * Performs the network fetch, returning a [Result] of the remote settings.
   */
  override suspend operator fun invoke() = repository.fetchSessionWhen(
    repository.remoteDataSource,
    repository.throttleStrategy
  )
}
