package com.lanvora.toolbar.sdk.features.onboarding.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.actions.OnboardingViewModel
import app.cache.onboarding.OnboardingConfigCache
import app.device2.DisplayConfigurer
import app.device2.NetworkStatus
import app.device2.SessionHandle
import app.model.OnboardingBenefitsScreenModel
import app.model.OnboardingModel
import app.model.OnboardingOfflineScreenModel
import app.model.OnboardingTutorialScreenModel
import app.providers3.ViewModelFactory
import app.state.holder.CacheUserPreferencesDataSource
import base.TracerHolder
import cache.network.CacheResult
import com.google.common.collect.ImmutableMap
import com.lanvora.toolbar.sdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import javax.inject.Provider

/** The onboarding screen's view state: offline, it shows the offline texts and labels; the retry, once online, hides them. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()

    // The application's start set up the toolbar SDK, whose injector would replace the parts this test hands in.
    private val sdkTracer = TracerHolder.tracer.also { TracerHolder.tracer = null }

    @After
    fun restoreSdkInjector() { TracerHolder.tracer = sdkTracer }

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun offlineStateShowsErrorAndRetryHidesIt() {
        var online = false
        val config = object : OnboardingConfigCache {
            override suspend fun loadConfiguration() = CacheResult.Success(OnboardingModel(
                OnboardingBenefitsScreenModel(emptyList(), "Benefits", arrayListOf(), "Next", "Skip"),
                OnboardingTutorialScreenModel("", "", "Tutorial", arrayListOf(), "Done", "Back"),
                OnboardingOfflineScreenModel("You are offline", "Check your connection", "Try again")))
        }
        val network = proxy<NetworkStatus> { if (it == "isOnline") online else flowOf(false) }
        val viewModel = OnboardingViewModel(config, Dispatchers.Unconfined, network,
            CacheUserPreferencesDataSource(app.getSharedPreferences("onboarding", 0)), proxy<SessionHandle> { null })
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java)
        val activity = controller.get()
        activity.themeUtil = proxy<DisplayConfigurer> { 0 }
        activity.viewModelFactory = ViewModelFactory(ImmutableMap.of(OnboardingViewModel::class.java, Provider { viewModel }))
        controller.create().start()
        shadowOf(Looper.getMainLooper()).idle()

        val error = activity.findViewById<View>(R.id.view_errorStateContainer)!!
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("You are offline", error.findViewById<TextView>(R.id.textView_title)!!.text.toString())
        assertEquals("Check your connection", error.findViewById<TextView>(R.id.textViewNetworkErrorMessage)!!.text.toString())
        assertEquals("Skip", activity.findViewById<TextView>(R.id.button_leftAction)!!.text.toString())
        assertEquals("Next", activity.findViewById<TextView>(R.id.button_rightAction)!!.text.toString())

        online = true
        error.findViewById<TextView>(R.id.textViewAction)!!.apply { assertEquals("Try again", text.toString()) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, error.visibility)
    }
}
