package app.search

import android.os.Parcel
import com.torsano.ui.search.ContentType
import com.torsano.ui.search.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search filter kept across a process restart: written to a Parcel and read back through its CREATOR. */
@RunWith(RobolectricTestRunner::class)
class SearchFilterTest {

    @Test
    fun filterSurvivesAParcelRoundTrip() {
        val filter = SearchFilter(SortOrder.LIKES, ContentType.STORIES, DateRange.LAST_WEEK, ActionManager.DESCENDING)
        val parcel = Parcel.obtain()
        try {
            filter.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)

            assertEquals(filter, SearchFilter.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }
}
