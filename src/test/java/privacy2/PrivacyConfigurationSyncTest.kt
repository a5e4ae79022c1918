package privacy2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.appinfo.AppContextBuilder
import app.consent5.CheckDailyPrivacyConfigurationUseCaseImpl
import app.consent5.PrivacyControllerImpl
import app.consent5.PrivacyRegionDataSourceImpl
import app.datastore.AppPreferences
import app.expiry2.DefaultExpiryPolicy
import app.privacy.network.PrivacyConfigurationFetcher
import app.verticalvideo.ClipCallback
import auth.JwtUtil
import auth.NetworkCallAuthenticator
import auth.testAppInfo
import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.lanvora.content.ContentApplication
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse
import com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression
import consent.expiry.DnsOptOutTimestampStore
import consent.store.IabStringStore
import consent.store.PrivacyConfigStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import privacy.ConsentMode
import privacy.UsPrivacyStringStore
import testsupport.FakeGrpcBackend
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date

/**
 * The privacy configuration sync: the daily check asks the backend (GetPrivacyConfiguration through
 * PrivacyConfigurationSource, answered by an in-memory gRPC channel) and stores consent, region and
 * expiry in the default preferences the app's consent manager reads. The clock is fixed.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyConfigurationSyncTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    private val now = LocalDateTime.of(2026, 1, 1, 12, 0)
    private val nowMinutes = now.toEpochSecond(ZoneOffset.UTC) / 60
    /** GetPrivacyConfiguration's answer; null: the backend is unavailable. */
    private var answer: GetPrivacyConfigurationResponse? = null
    private val backend = FakeGrpcBackend("contentappapi.ContentAppAPI/GetPrivacyConfiguration") { answer }
    private val savedModes = mutableListOf<ConsentMode>()
    private val savedStrings = mutableListOf<String>()

    private val iab = UsPrivacyStringStore(preferences)
    private val expiry = DnsOptOutTimestampStore(preferences)
    private val region = PrivacyRegionDataSourceImpl(preferences)

    private val dailyCheck = CheckDailyPrivacyConfigurationUseCaseImpl(
        PrivacyConfigurationSource(fetcher()),
        iab,
        DefaultExpiryPolicy(expiry, object : ClipCallback { override fun nowUtc() = now }),
        PrivacyControllerImpl(
            iab, expiry, region,
            object : PrivacyConfigStore { override suspend fun save(consentMode: ConsentMode) { savedModes += consentMode } },
            object : IabStringStore { override suspend fun save(value: String) { savedStrings += value } },
            app.cmp,
        ),
    )

    @Before
    fun validSession() = runBlocking {
        val token = JWT.create().withExpiresAt(Date(4_102_444_800_000L)).sign(Algorithm.HMAC256("test-secret"))
        app.subscriptionManager.set(AppPreferences.authToken, token)
    }

    @Test
    fun withoutStoredConsentTheFetchedConfigurationIsStored() = runBlocking {
        answer = suppression(region = "US-CA", doNotSell = true, minutes = 60)

        dailyCheck.readCachedConsent()

        assertEquals(1, backend.calls)
        assertEquals(ConsentMode.OPT_OUT_DEFAULT.value, iab.accountId)
        assertEquals("US-CA", region.getRegionCode())
        assertEquals(nowMinutes + 60, expiry.getExpiry())
        assertEquals(listOf(ConsentMode.OPT_OUT_DEFAULT), savedModes)
        assertEquals(listOf(ConsentMode.OPT_OUT_DEFAULT.value), savedStrings)
        assertEquals(true, app.cmp.loadConsent())
    }

    @Test
    fun storedConsentIsFetchedAgainOnlyOnceItsExpiryMinuteIsReached() = runBlocking {
        iab.setCustomPurpose(ConsentMode.OPT_IN_DEFAULT.value)
        expiry.setExpiry(nowMinutes + 1)
        answer = suppression(region = "US-NY", doNotSell = true, minutes = 30)
        dailyCheck.readCachedConsent()
        assertEquals(0, backend.calls)

        expiry.setExpiry(nowMinutes)
        dailyCheck.readCachedConsent()
        assertEquals(1, backend.calls)
        assertEquals(ConsentMode.OPT_OUT_DEFAULT.value, iab.accountId)
        assertEquals(nowMinutes + 30, expiry.getExpiry())
    }

    @Test
    fun anAnswerWithoutSuppressionOptsInForAMonthAndAFailureChangesNothing() = runBlocking {
        answer = GetPrivacyConfigurationResponse.getDefaultInstance()
        dailyCheck.readCachedConsent()
        assertEquals(ConsentMode.OPT_IN_DEFAULT.value, iab.accountId)
        assertEquals("NON-US", region.getRegionCode())
        assertEquals(now.plusMonths(1).toEpochSecond(ZoneOffset.UTC) / 60, expiry.getExpiry())

        preferences.edit().clear().commit()
        answer = null // the backend is unavailable
        dailyCheck.readCachedConsent()
        assertEquals(2, backend.calls)
        assertFalse(iab.isConsentGiven()!!)
        assertFalse(expiry.hasExpiry())
    }

    @Test
    fun ccpaOptOutWithoutExpiryIsKeptWithoutAsking() = runBlocking {
        iab.setCustomPurpose(ConsentMode.OPT_OUT_CCPA.value)
        dailyCheck.readCachedConsent()

        assertEquals(0, backend.calls)
        assertEquals(4_223_370_240L, expiry.getExpiry())
        assertEquals(ConsentMode.OPT_OUT_CCPA.value, iab.accountId)
    }

    private fun suppression(region: String, doNotSell: Boolean, minutes: Int) = GetPrivacyConfigurationResponse.newBuilder()
        .setStateSuppression(StateSuppression.newBuilder().setRegionCode(region).setDoNotSellData(doNotSell).setExpiryInMinutes(minutes))
        .build()

    private fun fetcher(): PrivacyConfigurationFetcher {
        val api = ContentAppAPICoroutineStub(backend)
        val appInfo = testAppInfo(app)
        return PrivacyConfigurationFetcher(
            api,
            NetworkCallAuthenticator(api, appInfo, app.subscriptionManager, JwtUtil()),
            AppContextBuilder(appInfo, app.subscriptionManager),
        )
    }
}
