package app.state.holder

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

/**
 * The onboarding screens cached in the toolbar database.
 */
class CacheOnboardingConfigDataSource(val database: ToolbarDatabase) {

    /** The stored onboarding screen configuration, or null when none is stored. */
    suspend fun getItems() = database.dialogConfigDao().loadScreenConfiguration()
}
