package theme

import android.content.Context
import android.view.ContextThemeWrapper

/**
 * A context that wears [themeResId] over its base's theme: the casting SDK's player layouts build their parts
 * (device info, title and subtitle views) in the style that their own attributes name for each.
 */
class ThemedContext(base: Context, themeResId: Int) : ContextThemeWrapper(base, themeResId)
