package database.dao.modular

import androidx.room.util.performSuspending
import storyteller.StorytellerGroupEntityWrapper

/**
 * Wrapper to insert the group entity of a storyteller content group.
 *
 * @param contentGroupWrapper the storyteller content group entity wrapper object.
 */
suspend fun ModularPelvaVelDaoImpl.insertStorytellerGroupWithItems(contentGroupWrapper: StorytellerGroupEntityWrapper) {
    val contentGroup = contentGroupWrapper.entity
    // Only the group entity is inserted, through the DAO's storyteller group adapter. Items in the wrapper are not
    // written here.
    performSuspending(__db, false, true) { _connection -> __insertAdapterOfStorytellerGroupEntity.insert(_connection, contentGroup) }
}
