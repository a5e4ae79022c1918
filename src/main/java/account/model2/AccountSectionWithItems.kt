/*
 * Bundles one section entity with its entries of each kind and the entities of its nested
 * sections.
 */
package account.model2

data class AccountSectionWithItems(
    val accountSectionEntity: AccountSectionEntity,
    val switchItems: List<AccountSwitchItemEntity>,
    val linkItems: List<AccountLinkItemEntity>,
    val inAppDestinationItems: List<AccountInAppDestinationItemEntity>,
    val nestedItems: List<AccountNestedItemEntity>,
    val nestedSectionItems: List<AccountSectionEntity>,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; starts empty.
     */
    var state: Any = emptyList<Any>()
    /**
     * Starts empty and can be reassigned.
     */
    var nestedSections = emptyList<AccountSectionWithItems>()
}
