/*
 * Groups one nested entry with its switch, link, in-app destination and nested child entries.
 */
package account.model2

data class AccountNestedWithActionItems(
    val nestedItem: AccountNestedItemEntity,
    val switchItems: List<AccountSwitchItemEntity>,
    val linkItems: List<AccountLinkItemEntity>,
    val inAppDestinationItems: List<AccountInAppDestinationItemEntity>,
    val nestedItems: List<AccountNestedItemEntity>,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it starts as an empty list.
     */
    var state: Any = listOf<Any>()
}
