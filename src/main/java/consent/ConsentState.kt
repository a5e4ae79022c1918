/*
 * Models consent as either GDPR per-template acceptance flags or a CCPA consent string.
 */
package consent

sealed class ConsentState {
    data class GDPRConsent(
        val gdprServiceList: List<GDPRServiceInfo>,
        val userCentricControlId: String
    ) : ConsentState()

    /**
     * Only this variant lets userCentricControlId be omitted, using a default.
     */
    data class CCPAConsent(
        val consentString: String,
        val userCentricControlId: String = "",
    ) : ConsentState()

    data class GDPRServiceInfo(
        val templateId: String,
        val isAccepted: Boolean
    )
}
