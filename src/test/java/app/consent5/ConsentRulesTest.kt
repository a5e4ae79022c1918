package app.consent5

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.ContentApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import privacy.ConsentMode
import privacy.UsPrivacyStringStore

/** The consent manager that the start injects, over the default shared preferences it reads. */
@RunWith(RobolectricTestRunner::class)
class ConsentRulesTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

    @Test
    fun consentIsResetOnlyWhenTheStoredPrivacyStringIsNoOptIn() = runBlocking {
        assertEquals(false, app.cmp.resetConsent())

        UsPrivacyStringStore(preferences).setCustomPurpose(ConsentMode.OPT_OUT_CCPA.value)
        assertEquals(true, app.cmp.resetConsent())
    }

    @Test
    fun consentIsLoadedOnlyForCalifornia() = runBlocking {
        val regions = PrivacyRegionDataSourceImpl(preferences)
        regions.setRegionCode("US-NY")
        assertEquals(false, app.cmp.loadConsent())

        regions.setRegionCode("US-CA")
        assertEquals(true, app.cmp.loadConsent())
    }
}
