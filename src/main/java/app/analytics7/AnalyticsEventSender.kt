/*
 * Builds an AppContext2 protobuf message from the result of a suspending connectivity probe check.
 * Most fields are copied across as they are, and extras and tags are cleared. The start and end
 * times become protobuf Timestamps, and the device info is rebuilt as a DeviceInfo2 message whose
 * enum fields are mapped from the checked values.
 */
package app.analytics7

import analytics2.AppContext2
import analytics2.DeviceInfo2
import app.connectivity.ConnectivityProbe
import com.google.protobuf.Timestamp
import java.util.concurrent.TimeUnit

class AnalyticsEventSender(
    val backendAnalyticsContextUtil: ConnectivityProbe,
    activityTracker: ActivityTracker,
) {
    /**
     * The probe check runs once per call, so every field in the message comes from the same
     * snapshot.
     */
    suspend fun send(): AppContext2 {
        val checked = backendAnalyticsContextUtil.check()
        return AppContext2.newBuilder().apply {
            id = checked.id
            name = checked.name
            source = checked.source
            sessionId = checked.sessionId
            // Extras and tags are cleared rather than copied, so the built message never carries
            // any.
            clearExtras()
            clearTags()
            screen = checked.screen
            referrer = checked.referrer
            label = checked.label
            category = checked.category
            value = checked.value
            start = checked.startMillis.toTimestamp()
            end = checked.endMillis.toTimestamp()
            // This timestamp is the wall-clock time of this call, not a value from the checked
            // data.
            timestamp = System.currentTimeMillis().toTimestamp()
            deviceInfo = checked.deviceInfo.let {
                DeviceInfo2.newBuilder().apply {
                    brand = it.brand
                    language = it.language
                    locale = it.locale
                    model = it.model
                    // Any connection type other than the four listed, including a new enum value,
                    // maps to INVALID.
                    network = when (it.connection) {
                        ConnectionType.FIVE_G -> DeviceInfo2.ConnectionType.FIVE_G
                        ConnectionType.FOUR_G -> DeviceInfo2.ConnectionType.FOUR_G
                        ConnectionType.THREE_G -> DeviceInfo2.ConnectionType.THREE_G
                        ConnectionType.WIFI -> DeviceInfo2.ConnectionType.WIFI
                        else -> DeviceInfo2.ConnectionType.INVALID
                    }
                    operatingSystemVersion = it.osVersion
                    // The operating system is fixed to ANDROID, whatever the checked data holds.
                    operatingSystem = DeviceInfo2.OperatingSystem.ANDROID
                    // The match is exact and case-sensitive, so "Phone" or "TV" gives UNKNOWN.
                    type = when (it.type) {
                        "phone" -> DeviceInfo2.DeviceType.PHONE
                        "tablet" -> DeviceInfo2.DeviceType.TABLET
                        else -> DeviceInfo2.DeviceType.UNKNOWN
                    }
                    userAgent = it.userAgent
                    clearCarrier()
                    clearSim()
                    screenLayout = it.screenLayout
                }.build()
            }
        }.build()
    }

    companion object {
        /**
         * Only whole seconds are kept, and nanos stay zero: 1999 ms becomes 1 second, and -1500 ms
         * truncates toward zero to -1 second.
         */
        fun Long.toTimestamp(): Timestamp = Timestamp.newBuilder().apply {
            seconds = TimeUnit.MILLISECONDS.toSeconds(this@toTimestamp)
        }.build()
    }
}
