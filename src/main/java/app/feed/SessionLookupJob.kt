/*
 * Maps one feed item through the repository's remote source for the category, returning -1 when
 * that mapping gives null.
 */
package app.feed

import app.feed.modular.ModularItemEntityWrapper

class SessionLookupJob(
  private val repository: PelvaVelRepository,
  private val category: String?
) {
  suspend fun invoke(item: ModularItemEntityWrapper): Any {
    val mapped = repository.remoteSource.mapPage(item, category)
    return mapped ?: -1
  }
}
