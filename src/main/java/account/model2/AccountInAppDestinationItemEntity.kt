/*
 * Holds one account entry that opens an in-app destination of type PrivacySection; index and
 * consentType also go to the PrivacyState constructor.
 */
package account.model2

data class AccountInAppDestinationItemEntity(
    val id: String,
    val displayLabel: String,
    val secondaryDisplayLabel: String,
    val inAppDestinationType: PrivacySection,
    val sectionId: String?,
    val nestedItemId: String?,
    val index: Int,
    val consentType: PrivacyRegulation
) : PrivacyState(index, consentType)
