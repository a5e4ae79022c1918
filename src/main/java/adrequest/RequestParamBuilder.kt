/*
 * Builds the values substituted for VAST macros in an ad request, pairing each RequestParameter
 * with its string. Every call computes the values again, so the cache buster and timestamp change
 * from one request to the next.
 */
@file:JvmName("RequestParamBuilder")

package adrequest

import app.nimbus.ApplicationHolder
import app.nimbus.DeviceInfo
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.random.Random

fun buildParams(): Map<RequestParameter, String> {

    // nextInt(10000000) yields 0 to 9999999, so the cache buster has at most seven digits.
    val p1: Pair<RequestParameter, String> =
        (RequestParameter.cacheBusting to Random.nextInt(10000000).toString())

    // Local time with its UTC offset, formatted with the ISO offset date-time pattern.
    val p2: Pair<RequestParameter, String> =
        (RequestParameter.timestamp to OffsetDateTime.ofInstant(
            Instant.now(),
            ZoneId.systemDefault()
        ).format(
            DateTimeFormatter.ISO_OFFSET_DATE_TIME
        ))

    val p3: Pair<RequestParameter, String> =
        (RequestParameter.appBundle to ApplicationHolder.application.packageName)

    val p4 = RequestParameter.omidPartner to "Adsbynimbus/2.30.0"

    // Read from DeviceInfo on each call: "1" when tracking is limited, "0" otherwise.
    val p5 = RequestParameter.limitAdTracking to (if (DeviceInfo.instance.isLimitAdTrackingEnabled) "1" else "0")
    val p6 = RequestParameter.vastVersions to "2, 3, 5, 6, 7, 8"
    val p7 = RequestParameter.adCount to "1"
    val p8 = RequestParameter.adType to "video"
    val p9 = RequestParameter.placementType to "1"
    val p10 = RequestParameter.serverSide to "0"
    val p11 = RequestParameter.clickType to "1"

    // The keys are distinct, so the map has eleven entries. Supported macros such as errorCode or
    // transactionId get no value here.
    return mapOf(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11)
}
