package database.dao.modular

/**
 * Returns the DAO result untouched, which may be null.
 */
suspend fun ModularPelvaVelDaoImpl.moveToNextAdProviderOnFailed(groupId: String): Any? {
    // Resolves to the member declared by the DAO.
    return moveToNextAdProviderOnFailed(groupId)
}
