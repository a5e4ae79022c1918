package ui.host

import androidx.compose.runtime.staticCompositionLocalOf
import clip.navigation.ClipNavHostWrapper

/**
 * The clip nav host's tablet wrapper, provided by ClipNavHost to its content. Null outside a clip
 * nav host and on layouts that are not tablets with a keyboard.
 */
val LocalClipNavHostWrapper = staticCompositionLocalOf<ClipNavHostWrapper?> { null }
