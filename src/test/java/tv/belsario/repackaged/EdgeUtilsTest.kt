package tv.belsario.repackaged

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.graphics.Insets
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Edge-to-edge padding of the SDK's screens from the insets the activity cached. */
@RunWith(RobolectricTestRunner::class)
class EdgeUtilsTest {

    private fun View.padding() = listOf(paddingLeft, paddingTop, paddingRight, paddingBottom)

    @Test
    fun applyInsetsPadsFromTheCachedInsetsLessTheActionBarOnTop() {
        // Material's action bar is 56dp, 56 px at Robolectric's default density.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), android.R.style.Theme_Material)
        val view = View(context)
        EdgeUtils.applyInsets(view, 20, 8, 0, 4, true, true, true, true, true)
        assertEquals(listOf(0, 0, 0, 0), view.padding())

        EdgeUtils.setInsets(Insets.of(10, 100, 12, 30))
        try {
            EdgeUtils.applyInsets(view, 20, 8, 0, 4, true, true, true, true, true)
            assertEquals(listOf(20, 8 + 100 - 56, 12, 4 + 30), view.padding())
        } finally {
            EdgeUtils.setInsets(null)
        }
    }
}
