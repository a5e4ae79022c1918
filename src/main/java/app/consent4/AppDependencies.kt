package app.consent4

import android.content.Context
import app.context.EventLogger

/**
 * Bundles the context, factories, utilities and logger passed together as one dependency holder.
 */
class AppDependencies(
    val context: Context,
    val deviceInfoFactory: DeviceInfoFactory,
    val consentInfoFactory: ConsentInfoFactory,
    val appVersionNameUtil: AppVersionNameUtil,
    val connectionTypeUtil: ConnectivityManagerWrapper,
    val advertisingIdInfoUtil: AdvertisingIdInfoUtil,
    val logger: EventLogger
)
