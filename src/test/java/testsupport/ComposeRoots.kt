package testsupport

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest

/** The first view of [type] under [view] (itself included), searched depth first. */
fun <T> firstViewOf(view: View, type: Class<T>): T? = type.takeIf { it.isInstance(view) }?.cast(view)
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstViewOf(g.getChildAt(it), type) } }

/** The Compose root view under [view] (an activity's decor view, say), searched depth first. */
fun composeRoot(view: View): ViewRootForTest? = firstViewOf(view, ViewRootForTest::class.java)

/**
 * What a frame's draw does for the Compose root under [view]: it measures and lays out the changes that keep the
 * root's size (a lazy list's new rows), which Compose leaves to its draw pass. Under Robolectric the window never
 * draws, so without this such a change stays unmeasured and the rows it adds are never composed.
 */
fun layOutAsDrawn(view: View) = composeRoot(view)?.measureAndLayoutForTest()

/** Runs the main looper's work of the next 100 ms. */
fun idleMain() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    .idleFor(java.time.Duration.ofMillis(100))

/** Lets the app work (main looper and background threads) until [condition] holds or about 30 s have gone; a frame's
 * layout runs on [root] each round when one is given. */
fun waitFor(root: View? = null, condition: () -> Boolean) {
    var waited = 0
    while (!condition() && waited++ < 300) {
        Thread.sleep(100)
        idleMain()
        root?.let { layOutAsDrawn(it) }
    }
}
