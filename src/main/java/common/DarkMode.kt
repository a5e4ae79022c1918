package common

import android.content.Context
import android.content.res.Configuration

/** Whether [context] is in night mode (the system's dark theme), which picks the dark focus highlight. */
fun isDarkMode(context: Context): Boolean =
    (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
