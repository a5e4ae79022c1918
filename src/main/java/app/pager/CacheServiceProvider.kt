/*
 * Function object that fetches the cache service from the global component on every call.
 */
package app.pager

class CacheServiceProvider : () -> CacheService {
  override operator fun invoke() = ContentHelper.getGlobalComponent().cacheService.get()

  companion object {
    val instance = CacheServiceProvider()
  }
}
