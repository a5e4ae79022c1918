/*
 * Holds an injected AppConfig that AppInfoProvider reads advertising fields from.
 */
package app.appinfo

import app.device.AppConfig
import javax.inject.Inject

class AdvertisingInfoSource @Inject constructor(
    val advertisingInfoUtil: AppConfig
)
