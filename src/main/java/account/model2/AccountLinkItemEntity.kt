/*
 * Holds one account entry that points to linkUrl; index and consentType are also passed on to the
 * PrivacyState constructor.
 */
package account.model2

data class AccountLinkItemEntity(
    val id: String,
    val displayLabel: String,
    val secondaryDisplayLabel: String,
    val linkUrl: String,
    val sectionId: String?,
    val nestedItemId: String?,
    val index: Int,
    val consentType: PrivacyRegulation
) : PrivacyState(index, consentType)
