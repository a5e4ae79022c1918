package database.dao.modular

/**
 * Forwards the group id unchanged to the DAO member of the same name.
 */
suspend fun ModularPelvaVelDaoImpl.moveToLastAdProviderByAdId(groupId: String) {
    // Resolves to the member declared by the DAO.
    moveToLastAdProviderByAdId(groupId)
}
