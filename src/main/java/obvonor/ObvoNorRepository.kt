/*
 * Loads the notification configuration and keeps its mapped web locations in the public obvoNor
 * list, which is set empty when no configuration is returned.
 */
package obvonor

import app.context.EventLogger
import app.state.holder.CacheNotificationConfigDataSource
import java.util.concurrent.TimeUnit
import obvonor.model.WebLocation

class ObvoNorRepository(
  private val dataSource: CacheNotificationConfigDataSource,
  private val webLocationFactory: ObvoNorMapper,
  private val logger: EventLogger
) {

  var lastUpdatedMillis: Long = 0L

  var obvoNor: List<WebLocation> = emptyList()

  companion object {
    val CACHE_DURATION_MILLIS: Long = TimeUnit.HOURS.toMillis(1)
  }

  suspend fun loadObvoNor() {
    try {
      val notificationConfiguration = dataSource.loadNotificationConfiguration()
      if (notificationConfiguration != null) {
        obvoNor = webLocationFactory.toObvoNor(notificationConfiguration)
      } else {
        obvoNor = emptyList()
      }
    } catch (e: Exception) {
      // On an exception obvoNor keeps its previous value, since only the log call runs here.
      logger.logErrorWithCause("Could not get list of web locations", e)
    }
  }
}
