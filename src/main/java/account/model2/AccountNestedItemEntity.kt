package account.model2

/**
 * Both sectionId and nestedItemId are nullable, so either parent may be absent.
 */
data class AccountNestedItemEntity(
    val id: String,
    val displayLabel: String,
    val sectionId: String?,
    val nestedItemId: String?,
    override val index: Int,
    override val consentType: PrivacyRegulation,
) : PrivacyState(index, consentType)
