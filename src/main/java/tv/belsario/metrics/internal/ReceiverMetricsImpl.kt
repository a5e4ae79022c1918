/*
 * Adds screen-side device properties to the shared metrics property object that the base class
 * keeps. Default properties are filled once from the config manager and the Android build fields.
 * Dynamic properties re-read the limit-ad-tracking flag and the uppercase ad identifier from the
 * app session model, under the "androidtv" device type, each time they are populated.
 */
package tv.belsario.metrics.internal

import android.content.Context
import android.os.Build
import org.json.JSONException
import org.json.JSONObject
import tv.belsario.config.api.ConfigManager
import tv.belsario.metrics.MetricsProperties.Key
import tv.belsario.utils.Logger
import tv.belsario.utils.model.session.app.AppSessionModel

/**
 * Receiver (screen) specific metrics properties.
 */
internal class ReceiverMetricsImpl(context: Context) : BaseMetricsImpl(context) {

    override fun getDeviceType(): String {
        return "androidtv"
    }

    /** Adds the screen device properties to the base metrics properties.
     */

    override fun populateDefaultProperties(configManager: ConfigManager) {
        // The base class fills its properties first, and the screen keys are then added to that
        // same object.
        super.populateDefaultProperties(configManager)

        try {
            val properties = baseProperties
            properties.put(
                Key.SCREEN_DEVICE_TYPE.toString(),
                configManager.deviceType
            )
            properties.put(Key.SCREEN_DEVICE_ID.toString(), configManager.deviceID)
            properties.put(Key.SCREEN_DEVICE_MAKE.toString(), Build.MANUFACTURER)
            properties.put(Key.SCREEN_DEVICE_MODEL.toString(), Build.MODEL)
        } catch (e: JSONException) {
            Logger.e(LOG_TAG, "Error populating default metrics properties: ", e)
        }
    }

    /** Adds the screen limit-ad-tracking and idfa values to the base metrics properties.
     */

    override fun populateDynamicProperties() {
        super.populateDynamicProperties()

        // Both lookups are keyed by getDeviceType(), so this subclass reads the session values
        // stored for "androidtv".
        val limitAdTracking = AppSessionModel.getInstance().getLimitAdTracking(getDeviceType())
        val idfa = AppSessionModel.getInstance().getDeviceIDFAWithUpperCase(getDeviceType())

        try {
            val properties = baseProperties
            properties.put(Key.SCREEN_LIMIT_AD_TRACKING.toString(), limitAdTracking)
            properties.put(Key.SCREEN_IDFA.toString(), idfa)
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "Error adding idfa", e)
        }

    }
}
