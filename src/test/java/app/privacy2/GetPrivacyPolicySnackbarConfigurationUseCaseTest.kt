package app.privacy2

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.test.core.app.ApplicationProvider
import app.cache.ResourceFlow
import app.cache.ResourceListFlow
import app.consent5.PrivacyRegionDataSourceImpl
import app.datastore.KeyFlow
import app.models.ReadConfigurationModel
import app.notifications.model.EngagementConfigurationModel
import app.notifications.model.EvroNoScreenModel
import app.notifications.model.PrivacyPolicySnackbarModel
import app.notifications4.TelvaRixScreenModel
import app.onboarding2.EngagementFlowProvider
import app.result3.DomainResult
import app.usecase.ReadConfigurationUseCase
import com.lanvora.content.ContentApplication
import data.remote.AdsSessionProvider
import data.remote.SearchSource
import data.remote.TopicSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The privacy-policy snackbar over the app's injected consent manager. TopicSource, AdsSessionProvider and
 * SearchSource have no built implementation, so small fakes hold their values.
 */
@RunWith(RobolectricTestRunner::class)
class GetPrivacyPolicySnackbarConfigurationUseCaseTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val regions = PrivacyRegionDataSourceImpl(
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    )

    private fun flag(value: Boolean) = KeyFlow(flowOf(emptyPreferences()), booleanPreferencesKey("flag"), value)

    private class Topics(val topicFlowValue: KeyFlow<Boolean>, val titlesValue: KeyFlow<Boolean>) : TopicSource {
        override suspend fun followTopic(): Boolean = error("unused")
        override fun followedTopics(): KeyFlow<Boolean> = error("unused")
        override suspend fun refreshTopics(): Any? = error("unused")
        override suspend fun saveTopics(): Any? = error("unused")
        override fun topicFlow(): KeyFlow<*> = topicFlowValue
        override fun topicIds(): KeyFlow<Int> = error("unused")
        override fun topicTitles(): KeyFlow<*> = titlesValue
        override suspend fun unfollowTopic(): Any? = error("unused")
        override suspend fun lastSessionTimestamp(): Long = error("unused")
    }

    private class Config(val result: DomainResult<List<ReadConfigurationModel?>>) : AdsSessionProvider {
        override fun adsConsent(): TelvaRixScreenModel? = null
        override fun adsSession(): ResourceFlow<*> = ResourceFlow(ResourceListFlow(flowOf(result)))
    }

    private class Engagement(val privacyPolicyEnabled: Boolean) : SearchSource {
        override fun clearSearch(str: String) = error("unused")
        override suspend fun runSearch(): Any? = error("unused")
        override suspend fun saveSearch(): Any? = error("unused")
        override fun searchHistory() = EngagementConfigurationModel.DEFAULT.copy(
            evroNoScreenModel = EvroNoScreenModel.DEFAULT.copy(privacyPolicyEnabled = privacyPolicyEnabled)
        )
        override fun searchResults(): KeyFlow<*> = error("unused")
        override fun searchSuggestions(): KeyFlow<*> = error("unused")
    }

    private val configured = DomainResult.Success.Value<List<ReadConfigurationModel?>>(
        listOf(ReadConfigurationModel(24, "", "", "", "", "Privacy text", "CCPA text"))
    )

    private fun useCase(
        topicFlow: Boolean = true,
        titles: Boolean = true,
        config: DomainResult<List<ReadConfigurationModel?>> = configured,
        engaged: Boolean = true,
    ) = GetPrivacyPolicySnackbarConfigurationUseCase(
        Topics(flag(topicFlow), flag(titles)),
        ReadConfigurationUseCase(Config(config)),
        app.cmp,
        EngagementFlowProvider(Engagement(engaged)),
    )

    @Test
    fun snackbarShowsTheConsentedDisclaimerWhenItsPlacementFlagsAllow() = runBlocking {
        regions.setRegionCode("US-NY")
        assertEquals(
            PrivacyPolicySnackbarModel(true, "Privacy text"),
            useCase().observeSnackbarConfiguration(SnackbarPlacement.FEED).first(),
        )
        regions.setRegionCode("US-CA")
        assertEquals("CCPA text", useCase().getSnackbarMessage())
        assertEquals("", useCase(config = DomainResult.Success.Empty()).getSnackbarMessage())
        // With no text there is no snackbar.
        assertEquals(false, useCase(config = DomainResult.Success.Empty()).observeSnackbarConfiguration(SnackbarPlacement.FEED).first().isSnackbarVisible)

        // Briefings ignore topicFlow; the feed does not.
        assertEquals(false, useCase(topicFlow = false).observeSnackbarConfiguration(SnackbarPlacement.FEED).first().isSnackbarVisible)
        assertEquals(true, useCase(topicFlow = false).observeSnackbarConfiguration(SnackbarPlacement.BRIEFINGS).first().isSnackbarVisible)
        assertEquals(false, useCase(titles = false).observeSnackbarConfiguration(SnackbarPlacement.BRIEFINGS).first().isSnackbarVisible)
        // The overlay also needs the engagement configuration to enable the privacy policy.
        assertEquals(true, useCase().observeSnackbarConfiguration(SnackbarPlacement.STAY_INFORMED_OVERLAY).first().isSnackbarVisible)
        assertEquals(false, useCase(engaged = false).observeSnackbarConfiguration(SnackbarPlacement.STAY_INFORMED_OVERLAY).first().isSnackbarVisible)
    }
}
