package app.settings6

import androidx.core.content.edit
import app.entity.ViewMode

/**
 * The user picked another collapsed notification layout (the settings screen's
 * ChangeNotificationViewType action): stores it under "collapsed_view_type", the key the sticky
 * notification's state reads, and posts the notification again in that layout.
 */
internal fun SettingsViewModel.changeViewType(viewType: ViewMode) {
    preferenceRepository.cacheUserPreferencesDataSource.preferences.edit {
        putString("collapsed_view_type", viewType.name)
    }
    notificationUtil.release()
}
