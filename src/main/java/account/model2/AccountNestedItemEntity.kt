/*
 * Holds one nested account entry whose nullable sectionId and nestedItemId may link it to a
 * section or nested item.
 */
package account.model2

data class AccountNestedItemEntity(
    val id: String,
    val displayLabel: String,
    val sectionId: String?,
    val nestedItemId: String?,
    val index: Int,
    val consentType: PrivacyRegulation,
) : PrivacyState(index, consentType)
