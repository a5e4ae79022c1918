package app.homeitems

import app.widget.FocusStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.throughParcel

/** The collapsed notification view's model, carried in a Parcel. */
@RunWith(RobolectricTestRunner::class)
class CollapsedViewModelTest {

    @Test
    fun modelSurvivesAParcelFieldForField() {
        val model = CollapsedViewModel(FocusStyle.FOCUSED, "Search news", "search-icon", "engine-icon", "onboarding-icon")
        assertEquals(model, model.throughParcel(CollapsedViewModel.CREATOR))
    }
}
