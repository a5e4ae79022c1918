package database.dao.modular

import app.chip.ChipGroupEntityWrapper

/**
 * Wrapper to insert a storyteller content group entity - inserts the group info and then the items that belong to it.
 *
 * @param contentGroup the storyteller content group entity wrapper object.
 */
suspend fun ModularPelvaVelDaoImpl.insertStorytellerGroupWithItems(contentGroup: ChipGroupEntityWrapper) {
    // The story group is inserted before its content groups, but without a transaction, so a
    // failure leaves the group saved without its items.
    insertStoryGroup(contentGroup.entity)
    insertContentGroups(contentGroup.items)
}
