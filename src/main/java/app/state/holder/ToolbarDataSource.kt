package app.state.holder

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

class ToolbarDataSource(val toolbarDatabase: ToolbarDatabase)
