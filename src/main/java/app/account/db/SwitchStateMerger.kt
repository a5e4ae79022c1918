package app.account.db

import account.model2.AccountSwitchItemEntity

/**
 * Takes every value from the new state except the locally selected flag, which is kept from the old state.
 */
internal class SwitchStateMerger :
    (AccountSwitchItemEntity, AccountSwitchItemEntity) -> AccountSwitchItemEntity {
    /**
     * Example: old local true, new local false, new remote true gives local true and remote true,
     * so a remote refresh never resets the user's local choice.
     */
    override fun invoke(
        oldState: AccountSwitchItemEntity,
        newState: AccountSwitchItemEntity,
    ): AccountSwitchItemEntity = AccountSwitchItemEntity(
        id = newState.id,
        displayLabel = newState.displayLabel,
        secondaryDisplayLabel = newState.secondaryDisplayLabel,
        isSelectedRemote = newState.isSelectedRemote,
        isSelectedLocal = oldState.isSelectedLocal,
        switchType = newState.switchType,
        sectionId = newState.sectionId,
        nestedItemId = newState.nestedItemId,
        index = newState.index,
        consentType = newState.consentType,
    )
}
