package app.actions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.auth2.FailureReason
import app.cache.onboarding.OnboardingConfigCache
import app.device2.SessionHandle
import app.model.OnboardingBenefitsScreenModel
import app.model.OnboardingModel
import app.model.OnboardingOfflineScreenModel
import app.model.OnboardingTutorialScreenModel
import app.state.holder.CacheUserPreferencesDataSource
import app.theme4.ConnectivityChecker
import cache.network.CacheResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The onboarding screens' view model as PlayerActionsViewModelFactory builds it: the configuration load
 * and the real connectivity observer (Robolectric's network), both on a test dispatcher. OnboardingConfigCache
 * and SessionHandle have no built implementation: a fake answers the load, the handle is unused.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val manager = app.getSystemService(ConnectivityManager::class.java)!!
    private val store = ViewModelStore()

    private val benefits = OnboardingBenefitsScreenModel(listOf("img"), "Why", arrayListOf(), "Next", "Skip")
    private val tutorial = OnboardingTutorialScreenModel("v", "vd", "How", arrayListOf(), "Done", "Back")
    private val offline = OnboardingOfflineScreenModel("Offline", "No connection", "Retry")
    private val model = OnboardingModel(benefits, tutorial, offline)

    private fun activeNetworkHas(transport: Int) = shadowOf(manager).setNetworkCapabilities(
        manager.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) },
    )

    private fun TestScope.viewModel(load: suspend () -> CacheResult<OnboardingModel>) = OnboardingViewModel(
        object : OnboardingConfigCache { override suspend fun loadConfiguration() = load() },
        StandardTestDispatcher(testScheduler),
        ConnectivityChecker(app),
        CacheUserPreferencesDataSource(app.getSharedPreferences("onboarding_test", Context.MODE_PRIVATE)),
        object : SessionHandle {
            override suspend fun getNext(): Unit? = null
            override suspend fun getPrevious(): Unit? = null
            override fun release() {}
        },
    ).also { store.put(it.toString(), it) }

    @After
    fun clear() = store.clear()

    @Test
    fun loadedConfigurationFillsTheScreensWithTheBenefitsLabelsWhileOnline() = runTest {
        activeNetworkHas(NetworkCapabilities.TRANSPORT_WIFI)

        val vm = viewModel { CacheResult.Success(model) }
        advanceTimeBy(1001); runCurrent()

        assertEquals(OnboardingState(benefits, tutorial, leftActionLabel = "Skip", rightActionLabel = "Next",
            offlineScreenModel = offline), vm.stateFlow.value)
    }

    @Test
    fun aLostConnectionStaysFlaggedThroughALateLoadAndAFailedLoadGivesTheDefaults() = runTest {
        activeNetworkHas(NetworkCapabilities.TRANSPORT_VPN)
        val answer = CompletableDeferred<CacheResult<OnboardingModel>>()

        val vm = viewModel { answer.await() }
        advanceTimeBy(1001); runCurrent()
        assertEquals(OnboardingState(isNetworkAvailable = false), vm.stateFlow.value)

        // Coming back online is not written; a success arriving afterwards keeps the offline flag.
        // Only the view model's callback: the app may have registered its own on the same manager.
        shadowOf(manager).networkCallbacks.single { it.javaClass.name.startsWith(ConnectivityChecker::class.java.name + "$") }
            .onAvailable(manager.activeNetwork!!)
        advanceTimeBy(1001); runCurrent()
        answer.complete(CacheResult.Success(model)); runCurrent()
        assertEquals(OnboardingState(benefits, tutorial, leftActionLabel = "Skip", rightActionLabel = "Next",
            offlineScreenModel = offline, isNetworkAvailable = false), vm.stateFlow.value)

        activeNetworkHas(NetworkCapabilities.TRANSPORT_WIFI)
        val failed = viewModel { CacheResult.Failure(FailureReason.NETWORK_FAILURE) }
        advanceTimeBy(1001); runCurrent()
        assertEquals(OnboardingState(), failed.stateFlow.value)
    }
}
