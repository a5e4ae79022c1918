package app.preferences.listener

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user's followed categories and attributes, kept in one preferences file for the video SDK. */
@RunWith(RobolectricTestRunner::class)
class UserAttributesStoresTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val followed = FollowedCategoriesStore(app)
    private val attributes = UserAttributesStore(app)

    @Test
    fun followedCategoriesAreStreamedAsTheyChangeUntilTheCollectorStops() = runBlocking {
        followed.addFollowedCategory("news")
        val seen = mutableListOf<Set<String>>()
        val collector = launch(Dispatchers.Unconfined) {
            callbackFlow { syncFollowedCategories(followed) }.collect { seen += it }
        }

        followed.addFollowedCategory("sport"); yield()
        followed.removeFollowedCategory("news"); yield()
        collector.cancel(); yield()
        followed.addFollowedCategory("late") // no longer listened to

        assertEquals(listOf(setOf("news"), setOf("news", "sport"), setOf("sport")), seen)
        assertEquals(setOf("sport", "late"), followed.getFollowedCategories())
    }

    @Test
    fun attributeValuesAreSortedUniqueAndRemovedWithTheirLastValue() {
        followed.addFollowedCategory("news") // same file, but not an attribute
        attributes.addAttributeValue("topics", "tech")
        attributes.addAttributeValue("topics", "art")
        attributes.addAttributeValue("topics", "tech")
        attributes.setAttribute("plan", "free")

        assertEquals(mapOf("topics" to "art,tech", "plan" to "free"), attributes.getAttributes().toMap())

        attributes.removeAttributeValue("topics", "tech")
        attributes.removeAttributeValue("topics", "art")
        attributes.removeAttributeValue("missing", "x")
        attributes.setAttribute("plan", null)

        assertEquals(emptyMap<String, String>(), attributes.getAttributes().toMap())
        assertEquals(setOf("news"), followed.getFollowedCategories())
    }
}
