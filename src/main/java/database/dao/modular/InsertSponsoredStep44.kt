package database.dao.modular

import app.content.ContentItemEntityWrapper

/**
 * Wrapper to insert a sponsored content item entity.
 *
 * @param contentItem the content item entity wrapper object.
 */
suspend fun ModularPelvaVelDaoImpl.insertSponsored(contentItem: ContentItemEntityWrapper) {
    // Resolves to the member declared by the DAO.
    insertSponsored(contentItem)
}
