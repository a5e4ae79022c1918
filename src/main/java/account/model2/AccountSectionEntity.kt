package account.model2

/**
 * A null parentSectionId means the section has no parent section.
 */
data class AccountSectionEntity(
    val sectionId: String,
    val parentSectionId: String?,
    val sectionTitle: String,
    override val index: Int,
    override val consentType: PrivacyRegulation
) : PrivacyState(index, consentType)
