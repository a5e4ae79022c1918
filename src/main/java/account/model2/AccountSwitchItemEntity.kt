/*
 * Holds one toggle entry with local and remote selection flags and a ConsentMode, and implements
 * TypedKeyed with a constant type name as key and the id as id value.
 */
package account.model2

import keys.TypedKeyed

data class AccountSwitchItemEntity(
    val id: String,
    val displayLabel: String,
    val secondaryDisplayLabel: String,
    val isSelectedLocal: Boolean?,
    val isSelectedRemote: Boolean,
    val switchType: ConsentMode,
    val sectionId: String?,
    val nestedItemId: String?,
    val index: Int,
    val consentType: PrivacyRegulation
) : PrivacyState(index, consentType), TypedKeyed<String> {

    /**
     * Same for every instance; getIdValue tells instances apart.
     */
    override fun getKey(): String =
        "AccountSwitchItemEntity"
    override fun getIdValue(): String =
        id
}
