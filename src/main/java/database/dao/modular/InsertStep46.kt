package database.dao.modular

import app.feed.modular.ContentGroupEntityWrapper

/**
 * Wrapper to insert a content group entity.
 *
 * @param contentGroup the content group entity wrapper object.
 */
suspend fun ModularPelvaVelDaoImpl.insertGroupWithItems(contentGroup: ContentGroupEntityWrapper) {
    // Resolves to the member declared by the DAO.
    insertGroupWithItems(contentGroup)
}
