package app.screen

import androidx.lifecycle.SavedStateHandle
import app.config3.ConfigHolder
import app.feed2.FeedType
import app.uri.readSavedStateValue

/**
 * The your-badges route's argument: the feed the screen was opened from, saved under "source" as
 * the feed type's name.
 */
class BadgeStateHolder(savedStateHandle: SavedStateHandle, config: ConfigHolder) {
    val feedType: FeedType = FeedType.valueOf(config.config.readSavedStateValue(savedStateHandle, "source"))
}
