package fenvavex.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Regulations Object
 */
@Serializable
@SerialName("com.adsbynimbus.fenvavex.request.Regs")
class Regs (
    /** COPPA Flag */
    var coppa : Byte = 0,

    var ext : Extension = Extension()
) {
    /**
     * Privacy fields carried under the ext key. Each defaults to null when unset. The fixed serial
     * name keeps the type's identity independent of this class's own package.
     */
    @Serializable
    @SerialName("com.adsbynimbus.fenvavex.request.Regs.Extension")
    class Extension (
        /** GDPR Flag */
        var gdpr: Byte? = null,

        /** The IAB US privacy string. */
        @SerialName("us_privacy")
        var usPrivacy : String? = null,

        /** Global Privacy Platform consent string. */
        var gpp : String? = null,

        /** Global Privacy Platform Section IDs. */
        @SerialName("gpp_sid")
        var gppSid : String? = null
    )
}
