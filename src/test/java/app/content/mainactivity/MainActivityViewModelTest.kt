package app.content.mainactivity

import account.model.AccountModel
import ads.provider.TaboolaAdProvider
import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.ads.init2.TaboolaInitializer
import app.analytics6.UpdateEventTracker
import app.appinfo.AppContextBuilder
import app.cache.StorageAdapter
import app.configuration.repository.AddDefaultsFlow
import app.configuration.repository.NavigationBarConfigFlow
import app.consent5.CheckDailyPrivacyConfigurationUseCaseImpl
import app.consent5.PrivacyControllerImpl
import app.consent5.PrivacyRegionDataSourceImpl
import app.datastore.AppPreferences
import app.device.LoadState
import app.device.StringResolver
import app.expiry2.DefaultExpiryPolicy
import app.ixrelix.InAppUpdater
import app.navbar.FeedType
import app.navbar.NavigationBarConfigurationEntity
import app.onboarding2.ShouldShowEvroNoUseCase
import app.privacy.network.PrivacyConfigurationFetcher
import app.remoteconfig.FirebaseConfigValueReader
import app.remoteconfig3.RemoteConfigSource
import app.result3.DomainResult
import app.sdk.config.TaboolaSdkConfiguration
import app.update.UpdateConfigProvider
import app.uri.UriFactory
import app.feed.text.UriDecoder
import app.verticalvideo.ClipCallback
import auth.JwtUtil
import auth.NetworkCallAuthenticator
import auth.testAppInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import com.lanvora.content.di.AppModule
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.lib.domain.core.DomainResultFailureReason
import consent.expiry.DnsOptOutTimestampStore
import consent.store.IabStringStore
import consent.store.PrivacyConfigStore
import data.remote.ArticleCache
import data.remote.ThemeSource
import domain.configuration.CacheEssentialConfigsUseCase
import domain.configuration.FetchEssentialConfigsLambda
import inject.Provider
import intentsender.IntentSenderListener
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.MethodDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import navigation4.HomeDestination
import navigation4.SettingsDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import privacy.ConsentMode
import privacy.UsPrivacyStringStore
import testsupport.FixedTopics
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase
import usersession.UserSessionDataSource
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The main activity's view model: the start (SDK set-up, start destination, remote config and essential
 * configs, splash traces), retry, background flag, the update check once loaded and the update flow's result.
 * Built from the real analytics, first-time gate (session store), Taboola initializer, essential-configs use
 * case over the real daily consent check (consent stored and unexpired at a fixed clock, so the backend is
 * never asked) and in-app updater (over Play's stand-in, which has no update); events are sent on the calling
 * thread. ThemeSource, RemoteConfigRepository, FeatureFlags, ContentRepository, StorytellerHelper, TopicSource
 * and the account cache (ArticleCache) have no built implementation: small fakes answer them. The
 * entry-points step uses the project's NoOpPolicy.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event: ")

    private val firebase = sameThreadFirebase(app, preferences)
    private val traceScope = CoroutineScope(Job())
    private val messages = mutableListOf<Pair<String, String>>()
    private var prefetches = 0
    private val updates = AppPreferences(app, "main_activity_test")
    private val updater = InAppUpdater(
        app, Provider<AppUpdateManager> { AppUpdateManagerFactory.create(app) }, updates,
        UpdateConfigProvider(RemoteConfigSource(FirebaseConfigValueReader(FirebaseRemoteConfig(app).apply {
            setDefaultsAsync(mapOf<String, Any>("inapp_update_enabled" to true, "inapp_update_forced" to false, "inapp_update_frequency" to 3L))
        }, Gson()))),
        UpdateEventTracker(firebase), Dispatchers.IO,
    )

    /** The daily consent check, with consent stored until a minute past the fixed clock: nothing to fetch. */
    private fun consentCheck(): CheckDailyPrivacyConfigurationUseCaseImpl {
        val now = LocalDateTime.of(2026, 1, 1, 12, 0)
        val iab = UsPrivacyStringStore(preferences).apply { setCustomPurpose(ConsentMode.OPT_IN_DEFAULT.value) }
        val expiry = DnsOptOutTimestampStore(preferences).apply { setExpiry(now.toEpochSecond(ZoneOffset.UTC) / 60 + 1) }
        val noBackend = object : Channel() {
            override fun authority() = "none"
            override fun <Req, Resp> newCall(method: MethodDescriptor<Req, Resp>, options: CallOptions): ClientCall<Req, Resp> =
                error("no backend call expected: ${method.fullMethodName}")
        }
        val api = ContentAppAPICoroutineStub(noBackend)
        val appInfo = testAppInfo(app)
        return CheckDailyPrivacyConfigurationUseCaseImpl(
            privacy2.PrivacyConfigurationSource(PrivacyConfigurationFetcher(
                api, NetworkCallAuthenticator(api, appInfo, app.subscriptionManager, JwtUtil()), AppContextBuilder(appInfo, app.subscriptionManager),
            )),
            iab,
            DefaultExpiryPolicy(expiry, object : ClipCallback { override fun nowUtc() = now }),
            PrivacyControllerImpl(iab, expiry, PrivacyRegionDataSourceImpl(preferences),
                object : PrivacyConfigStore { override suspend fun save(consentMode: ConsentMode) = error("unexpected") },
                object : IabStringStore { override suspend fun save(value: String) = error("unexpected") },
                app.cmp),
        )
    }

    /** The view model over a navigation bar of [tabs], a remote config fetch that succeeds and account results [account]. */
    private fun viewModel(tabs: List<FeedType>, firstTime: Boolean, vararg account: DomainResult<AccountModel>): MainActivityViewModel {
        val accountResults = account.iterator()
        return MainActivityViewModel(
            object : ThemeSource {
                override suspend fun loadTheme(): Any? = DomainResult.Success.Empty<Unit>()
                override fun themeFlow() = AddDefaultsFlow(NavigationBarConfigFlow(flowOf(NavigationBarConfigurationEntity(1, tabs))))
            },
            object : RemoteConfigRepository {
                override suspend fun fetch() {}
                override fun fetchSucceeded() = flowOf(true)
            },
            object : FeatureFlags { override fun showMessage(message: String, screen: String) { messages += message to screen } },
            MainActivityTraces(traceScope, ShouldShowEvroNoUseCase(FixedTopics(follow = !firstTime), StorageAdapter(UserSessionDataSource(app, "main_activity_test_session")))),
            object : ContentRepository { override suspend fun prefetch() { prefetches++ } },
            AnalyticsTracker(firebase, AppModule.firebaseEventLogger(AppModule.deviceInfo(app), firebase)),
            AtomicBoolean(false),
            StringResolver(app.resources),
            object : StorytellerHelper { override suspend fun prepare() {} },
            TaboolaInitializer(TaboolaAdProvider(app, { FirebaseConfigValueReader(FirebaseRemoteConfig.getInstance(), Gson()) }, TaboolaSdkConfiguration())),
            content.entrypoints.NoOpPolicy(),
            FetchEssentialConfigsLambda(CoroutineScope(Dispatchers.Unconfined),
                CacheEssentialConfigsUseCase(ArticleCache { flowOf(accountResults.next()) }, consentCheck())),
            updater,
        )
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    /** Lets the first-time gate answer, then runs what the view model posted to the main thread. */
    private fun settle() {
        runBlocking { traceScope.coroutineContext.job.children.toList().forEach { it.join() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Also serves the main-thread and background work the view model started until all of it is done. */
    private fun finish(vm: MainActivityViewModel) {
        settle()
        val work = vm.viewModelScope.coroutineContext.job
        val main = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        repeat(600) { if (work.children.none() && main.isIdle) return; main.poll(50); main.idle() }
    }

    private fun pending() = runBlocking { updates.get(AppPreferences.inAppUpdateIsPending, false).first() }

    /** The names of the events sent, each with its status parameter when it has one. */
    private fun events() = logged.messages.map { msg ->
        msg.substringAfter("'").substringBefore("'") + (Regex("status=(\\w+)").find(msg)?.let { ":" + it.groupValues[1] } ?: "")
    }

    @Test
    fun startOpensTheFirstTabAfterFetchingTheConfigsAndReportsEachStep() {
        val vm = viewModel(listOf(FeedType.VIDEO_WEBVIEW, FeedType.ARTICLE_FEED), firstTime = false, DomainResult.Success.Empty())

        vm.onCreate(activity)
        settle()

        // The vertical video tab opens on the route its screen is registered under (NavHostBuilder's template).
        val route = UriFactory(UriDecoder(), "content").buildPathTemplate("vertical-video", "page_url")
        assertEquals(MainActivityViewState(false, LoadState.LOADED, route), vm.state)
        assertEquals(listOf("c_app_splash_finished", "c_app_essential_config_start", "c_app_essential_rc_finished:true",
            "c_app_essential_be_finished:true"), events())
        assertEquals("success", vm.startupSyncController.splashTrace.getAttribute("status"))
        assertEquals(1, prefetches)
        assertEquals(emptyList<Pair<String, String>>(), messages)
    }

    @Test
    fun aFailedFetchShowsTheErrorUntilARetrySucceedsAndAFirstTimeUserIsTimedOnce() {
        val failed = DomainResult.Failure<AccountModel>(DomainResultFailureReason.Unavailable())
        val vm = viewModel(emptyList(), firstTime = true, failed, DomainResult.Success.Empty())

        vm.onCreate(activity)
        vm.onPause()
        settle()
        assertEquals(MainActivityViewState(false, LoadState.ERROR, ""), vm.state)
        assertEquals(listOf("No news right now" to "splash"), messages)
        assertEquals("failure", vm.startupSyncController.splashTrace.getAttribute("status"))
        assertEquals(listOf("c_app_essential_be_finished:false", "c_config_fetch_background"), events().drop(3))
        assertNull(vm.startupSyncController.firstSplashTrace)

        // The retry succeeds; with no tabs configured the default bar's first tab (the article feed) opens.
        logged.messages.clear()
        vm.onResume()
        vm.onRetryClicked("retry", "")
        settle()
        assertEquals(MainActivityViewState(false, LoadState.LOADED, "read-route"), vm.state)
        assertEquals("c_app_essential_be_finished:true", events().last())
        assertEquals(2, prefetches)
    }

    @Test
    fun theSplashTraceIsTimedFromTheStartUntilTheConfigsAreFetched() {
        val vm = viewModel(emptyList(), firstTime = false, DomainResult.Success.Empty())

        vm.onCreate(activity)
        settle()

        // A trace that was never started has no duration (-1) when stopped.
        assertNotEquals(-1L, vm.startupSyncController.splashTrace.durationMillis)
    }

    @Test
    fun onlyACancelledUpdateFlowIsReportedToTheUpdater() {
        val vm = viewModel(emptyList(), firstTime = false)

        vm.onActivityResult(activity, ActivityResult(Activity.RESULT_OK, null))
        finish(vm)
        assertEquals(SettingsDestination.instance, updater.state.value)

        vm.onActivityResult(activity, ActivityResult(Activity.RESULT_CANCELED, null))
        finish(vm)
        assertEquals(HomeDestination.instance, updater.state.value)
        assertEquals(listOf("c_overlay_click"), events())
        assertEquals(true, pending())
    }

    @Test
    fun onlyALoadedScreenAsksPlayForAnUpdate() {
        val vm = viewModel(emptyList(), firstTime = false)
        runBlocking { updates.setInAppUpdatePending(true) }
        val launcher = IntentSenderListener { error("no update flow expected") }

        vm.onLoadStateChanged(MainActivityViewState(false, LoadState.ERROR, ""), launcher)
        finish(vm)
        assertEquals(true, pending())

        // Play (the stand-in) has no update: the pending offer is dropped.
        vm.onLoadStateChanged(MainActivityViewState(false, LoadState.LOADED, "watch"), launcher)
        finish(vm)
        assertEquals(false, pending())
    }
}
