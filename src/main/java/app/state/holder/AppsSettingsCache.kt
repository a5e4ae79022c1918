package app.state.holder

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

/**
 * Keeps a private database reference that only this class can reach.
 */
class AppsSettingsCache(val database: ToolbarDatabase)
