/*
 * Builds an ApptentiveConfigResponse from four remote config keys read through the injected
 * ConfigValueReader, so each build call reflects the reader's values at that moment.
 */
package app.apptentive

import app.apptentive2.ApptentiveConfigResponse
import app.base.Builder
import app.remoteconfig.ConfigValueReader

class ApptentiveConfigProvider(
    private val remoteStorage: ConfigValueReader
) : Builder<ApptentiveConfigResponse>() {

  override fun build(params: Unit): ApptentiveConfigResponse =
      ApptentiveConfigResponse(
          enabled = remoteStorage.getBoolean("apptentive_enabled"),
          eventName = remoteStorage.getString("apptentive_event_name"),
          numAppOpenTrigger = remoteStorage.getLong("apptentive_num_app_opens")
              .toInt(),
          numArticleReadsTrigger = remoteStorage.getLong(
              "apptentive_num_articles_read").toInt()
      )
}
