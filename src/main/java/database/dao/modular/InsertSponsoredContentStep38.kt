package database.dao.modular

import app.sponsored.SponsoredGroupEntityWrapper

/**
 * Wrapper to insert a sponsored content group entity - inserts the group info and then the items that belong to it.
 *
 * @param contentGroup the sponsored group entity wrapper object.
 */
suspend fun ModularPelvaVelDaoImpl.insertSponsoredContent(contentGroup: SponsoredGroupEntityWrapper) {
    // Group first, then items. Unlike the DAO method, the two inserts here run without a shared
    // transaction.
    insertGroup(contentGroup.entity)
    insertItems(contentGroup.items)
}
