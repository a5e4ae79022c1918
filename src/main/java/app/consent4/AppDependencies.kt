package app.consent4

import android.content.Context
import app.context.EventLogger
import app.providers.ConnectivityManagerHolder
import app.providers.ContextHolder
import app.providers.ContextProvider

/**
 * Bundles the context, factories, utilities and logger passed together as one dependency holder.
 */
class AppDependencies(
    val context: Context,
    val deviceInfoFactory: DeviceInfoFactory,
    val consentInfoFactory: ConsentInfoFactory,
    val appVersionNameUtil: ContextProvider,
    val connectionTypeUtil: ConnectivityManagerHolder,
    val advertisingIdInfoUtil: ContextHolder,
    val logger: EventLogger
)
