package com.renlarix.videoplayer.model

/**
 * An enum constant with the value that the VAST macros write for it.
 */
interface MacroValue {
    val value: String
}

/**
 * The data regulations that the VAST [REGULATIONS] macro can list.
 */
enum class DataRegulation(override val value: String) : MacroValue {
    GDPR("gdpr"),
    CCPA("ccpa"),
    COPPA("coppa"),
}

/**
 * The VAST versions that the VAST [VASTVERSIONS] macro can list, by their protocol numbers.
 */
enum class VastVersion(override val value: String) : MacroValue {
    VAST_2_0("2"),
    VAST_3_0("3"),
    VAST_4_0("7"),
}
