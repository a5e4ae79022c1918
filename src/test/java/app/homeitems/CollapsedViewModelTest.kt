package app.homeitems

import android.os.Parcel
import app.widget.FocusStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The collapsed notification view's model, carried in a Parcel. */
@RunWith(RobolectricTestRunner::class)
class CollapsedViewModelTest {

    @Test
    fun modelSurvivesAParcelFieldForField() {
        val model = CollapsedViewModel(FocusStyle.FOCUSED, "Search news", "search-icon", "engine-icon", "onboarding-icon")
        val parcel = Parcel.obtain()

        model.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = CollapsedViewModel.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(model, read)
    }
}
