/*
 * Adds sender (remote) device properties to the base metrics property object, in the same way as
 * the screen subclass but with remote keys and the "android" device type. The remote device type
 * is the fixed text "Android" rather than a config value. The ad identifier is uppercased here
 * instead of by the session model.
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
 * All sender specific metrics methods are handled here.
 */
internal class SenderMetricsImpl(context: Context) : BaseMetricsImpl(context) {

    override fun getDeviceType(): String {
        return "android"
    }

    override fun populateDefaultProperties(configManager: ConfigManager) {
        super.populateDefaultProperties(configManager)

        try {
            val properties = baseProperties
            properties.put(Key.REMOTE_DEVICE_TYPE.toString(), "Android")

            // IDFV and REMOTE_DEVICE_ID both hold a deviceID: the first is read from the
            // ConfigManager singleton and the second from the passed instance.
            properties.put(Key.IDFV.toString(), ConfigManager.getInstance().deviceID)
            properties.put(Key.REMOTE_DEVICE_ID.toString(), configManager.deviceID)
            properties.put(Key.REMOTE_DEVICE_MAKE.toString(), Build.MANUFACTURER)
            properties.put(Key.REMOTE_DEVICE_MODEL.toString(), Build.MODEL)
        } catch (e: JSONException) {
            Logger.e(LOG_TAG, "Error populating default metrics properties: ", e)
        }

    }

    /** Updates the dynamic metrics such that they can be sent along with other metrics events.
     */
    override fun populateDynamicProperties() {
        super.populateDynamicProperties()
        val limitAdTracking = AppSessionModel.getInstance().getLimitAdTracking(getDeviceType())
        // Convert idfa to upper case here
        val idfa = AppSessionModel.getInstance().getDeviceIDFA(getDeviceType())
            .uppercase()
        try {
            val properties = baseProperties
            properties.put(Key.REMOTE_LIMIT_AD_TRACKING.toString(), limitAdTracking)
            properties.put(Key.IDFA.toString(), idfa)
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "Error adding idfa")
        }

    }

}
