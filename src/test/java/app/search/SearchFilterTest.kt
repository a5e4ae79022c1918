package app.search

import com.torsano.ui.search.ContentType
import com.torsano.ui.search.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.throughParcel

/** The search filter kept across a process restart: written to a Parcel and read back through its CREATOR. */
@RunWith(RobolectricTestRunner::class)
class SearchFilterTest {

    @Test
    fun filterSurvivesAParcelRoundTrip() {
        val filter = SearchFilter(SortOrder.LIKES, ContentType.STORIES, DateRange.LAST_WEEK, SearchSortOrder.DESCENDING)
        assertEquals(filter, filter.throughParcel(SearchFilter.CREATOR))
    }
}
