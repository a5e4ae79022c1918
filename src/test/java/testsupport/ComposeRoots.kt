package testsupport

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest

/** The Compose root view under [view] (an activity's decor view, say), searched depth first. */
fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

/**
 * What a frame's draw does for the Compose root under [view]: it measures and lays out the changes that keep the
 * root's size (a lazy list's new rows), which Compose leaves to its draw pass. Under Robolectric the window never
 * draws, so without this such a change stays unmeasured and the rows it adds are never composed.
 */
fun layOutAsDrawn(view: View) = composeRoot(view)?.measureAndLayoutForTest()
