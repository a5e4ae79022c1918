/*
 * Holds one account section with a title and a nullable parentSectionId; index and consentType go
 * to PrivacyState.
 */
package account.model2

data class AccountSectionEntity(
    val sectionId: String,
    val parentSectionId: String?,
    val sectionTitle: String,
    val index: Int,
    val consentType: PrivacyRegulation
) : PrivacyState(index, consentType)
