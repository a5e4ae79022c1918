package tv.belsario.ui.presentations.views

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.R

@RunWith(RobolectricTestRunner::class)
class TitledImageViewTest {

    @Test
    fun aViewWithoutDefaultImageIsBuiltWithNoImageTag() {
        val view = TitledImageView(ApplicationProvider.getApplicationContext())
        assertNull(view.findViewById<BelsarioImageView>(R.id.titledimage_image)!!.tag)
    }
}
