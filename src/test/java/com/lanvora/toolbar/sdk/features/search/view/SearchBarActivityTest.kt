package com.lanvora.toolbar.sdk.features.search.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.NetworkCallAuthenticator
import app.consent3.ToolbarServiceCoroutineStub
import app.consent4.AppDependencies
import app.device.AndroidDeviceInfo
import app.consent4.ConsentInfoFactory
import app.consent4.DeviceInfoFactory
import app.consent4.JsonUtils
import app.context.EventLogger
import app.factories.ToolbarDataFetcher
import app.factories.ToolbarQueryFetcher
import app.providers.ConnectivityManagerHolder
import app.providers.ContextHolder
import app.providers.ContextProvider
import app.providers3.ViewModelFactory
import app.search.repository.NotificationConfigRepository
import app.search.repository.SearchRepository
import app.state.holder.CacheNotificationConfigDataSource
import app.state.holder.CacheSessionDataSource
import app.state2.SearchBarViewModel
import auth.JwtUtil
import base.TracerHolder
import bridge.WebBridge
import com.google.common.collect.ImmutableMap
import com.lanvora.toolbar.sdk.R
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.MethodDescriptor
import kotlinx.coroutines.CoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** The search screen's job: the search key opens the provider's URL for the typed term and closes the screen. */
@RunWith(RobolectricTestRunner::class)
class SearchBarActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val opened = mutableListOf<Any?>()
    private val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventLogger::class.java)) { _, _, _ -> null } as EventLogger

    // The application's start set up the toolbar SDK, whose injector would replace the parts this test hands in.
    private val sdkTracer = TracerHolder.tracer.also { TracerHolder.tracer = null }

    @After
    fun restoreSdkInjector() { TracerHolder.tracer = sdkTracer }

    // No server is reached: the view model's background work runs on a dispatcher that never runs it.
    private val stub = ToolbarServiceCoroutineStub(object : Channel() {
        override fun authority() = "none"
        override fun <Q, A> newCall(m: MethodDescriptor<Q, A>, o: CallOptions): ClientCall<Q, A> = throw AssertionError("no server")
    }, CallOptions.DEFAULT)

    private fun <T> auth() = NetworkCallAuthenticator<T>(stub, AppDependencies(app, DeviceInfoFactory(AndroidDeviceInfo(app)),
        ConsentInfoFactory(JsonUtils()), ContextProvider(app), ConnectivityManagerHolder(app.getSystemService(ConnectivityManager::class.java)!!),
        ContextHolder(app), logger), logger, JwtUtil())

    @Test
    fun searchKeyOpensProviderUrlAndCloses() {
        val bridge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebBridge::class.java)) { _, m, a ->
            if (m.name == "setEnabled") opened += a!![0]; null
        } as WebBridge
        val viewModel = SearchBarViewModel(bridge,
            SearchRepository(ToolbarQueryFetcher(stub, auth()), ToolbarDataFetcher(stub, auth()), CacheSessionDataSource(app.getSharedPreferences("s", 0))),
            NotificationConfigRepository(CacheNotificationConfigDataSource(Room.inMemoryDatabaseBuilder(app, ToolbarDatabase::class.java).build())),
            object : CoroutineDispatcher() { override fun dispatch(context: CoroutineContext, block: Runnable) {} })
        val controller = Robolectric.buildActivity(SearchBarActivity::class.java,
            Intent(app, SearchBarActivity::class.java).putExtra("search_provider_url", "https://search.test/?q={SearchTermPlaceHolder}"))
        val activity = controller.get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity.viewModelFactory = ViewModelFactory(ImmutableMap.of(SearchBarViewModel::class.java, Provider { viewModel }))
        controller.setup()

        activity.findViewById<EditText>(R.id.editText_searchBar)!!.apply { setText("cats"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("https://search.test/?q=cats"), opened)
        assertTrue(activity.isFinishing)
    }
}
