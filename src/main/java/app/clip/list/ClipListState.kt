package app.clip.list

import app.branetra.BraneTraModel
import app.branetra.ClipKey
import app.branetra.ClipModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.settings.entities.ClipPagingConfig

/**
 * A data class representing the state of the clips list.
 *
 * @property clipKey A key used to identify and manage a set of clips or a specific paginated section of those clips.
 * @property currentClip The clip currently shown, or `null` if none.
 * @property braneTra The paginated feed of clips for the specified [clipKey], or `null` if no feed has been fetched or loaded.
 * @property isLoading Indicates if clips are actively being fetched or loaded.
 * @property isError Represents whether an error has occurred during the fetching or loading of clips.
 * @property error A message describing the error, or `null` if there is none.
 * @property isRefreshing Indicates whether the clip list is in the process of refreshing its data.
 * @property canPaginate A flag that determines if the clip list can paginate (fetch more clips as the user scrolls or interacts).
 * @property listState The [ListState] representation used in managing the state of the clips list UI.
 * @property pagingConfig Configuration for pagination behavior, or `null` if pagination is not configured.
 * @property settingsTheme The theme settings applied to the clips list, or `null` if no specific theme is configured.
 * @property theme The current [UiTheme.Theme] used for styling the clips list.
 * @property openedReason The reason behind why the clips list was opened.
 * @property closedReason The reason behind why the clips list was closed.
 *
 */
data class ClipListState(
    val clipKey: ClipKey,
    val currentClip: ClipModel?,
    val braneTra: BraneTraModel?,
    val isLoading: Boolean,
    val isError: Boolean,
    val error: String?,
    val isRefreshing: Boolean,
    val canPaginate: Boolean,
    val listState: LoadState,
    val pagingConfig: ClipPagingConfig?,
    val settingsTheme: SettingsTheme?,
    val theme: UiTheme.Theme,
    val openedReason: OpenedReason,
    val closedReason:ClosedReason,
    val customAttributesEventsSize: Int,
    val isMuted: Boolean,
    val unViewedClipCount: Int,
    val lastUnviewedClipIndex: Int,
    val lastPageHadUnviewedClips: Boolean
)
