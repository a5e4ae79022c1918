package clip.navigation

import android.widget.FrameLayout

/**
 * The view ClipNavHost builds on tablets with a hardware keyboard (one FrameLayout over the host
 * activity) and hands down through LocalClipNavHostWrapper and the content modifier. On other
 * layouts there is none (null).
 *
 * (The file ClipNavHostWrapper.kt holds, out of the build for good, ClipNavHost's compiled restart
 * lambda under the same name, so this class stands in a file of its own.)
 */
class ClipNavHostWrapper(val frameLayout: FrameLayout)
