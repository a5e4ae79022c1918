/*
 * Maps target app type strings to enum values. getValue matches exactly and is case-sensitive, so
 * "Unknown", an empty string or any other text yields UNKNOWN.
 */
package tv.belsario.config.api

enum class TargetAppType(val value: String) {
    UNKNOWN("unknown"),
    RECEIVER_WITH_APPLETS("receiver_with_applets");

    companion object {
        fun getValue(targetAppType: String): TargetAppType {
            return if ( targetAppType.equals(UNKNOWN.value) ) {
                UNKNOWN
            } else if ( targetAppType.equals(RECEIVER_WITH_APPLETS.value) ) {
                RECEIVER_WITH_APPLETS
            } else {
                // default to unknown
                UNKNOWN
            }
        }
    }
}
