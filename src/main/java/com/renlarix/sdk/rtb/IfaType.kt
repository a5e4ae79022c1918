package com.renlarix.sdk.rtb

/**
 * The IFA type that the VAST [IFATYPE] macro reports, in the IAB's values: the device's
 * ANDROID_ID is a device platform id ("dpid").
 */
enum class IfaType(val value: String) {
    ANDROID_ID("dpid"),
}
