package com.lanvora.toolbar.sdk.features.web.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.context.EventLogger
import app.device2.DisplayConfigurer
import app.device2.UrlUtilsKt
import app.factory2.WebStateReducer
import app.factory2.WebViewModel
import app.providers3.ViewModelFactory
import app.state.holder.CacheNotificationConfigDataSource
import base.TracerHolder
import com.google.common.collect.ImmutableMap
import com.lanvora.toolbar.sdk.R
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import obvonor.ObvoNorMapper
import obvonor.ObvoNorRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import utils.WebLocationUtils
import java.lang.reflect.Proxy
import javax.inject.Provider

/** The toolbar's web page screen: a new intent's native-search flag sets the top bar as the first intent's does. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventLogger::class.java)) { _, _, _ -> null } as EventLogger
    private val db = Room.inMemoryDatabaseBuilder(app, ToolbarDatabase::class.java).allowMainThreadQueries().build()

    // The application's start set up the toolbar SDK, whose injector would replace the parts this test hands in.
    private val sdkTracer = TracerHolder.tracer.also { TracerHolder.tracer = null }

    @After
    fun restore() { TracerHolder.tracer = sdkTracer; db.close() }

    @Test
    fun aNewNativeSearchIntentShowsTheUrlBar() {
        val viewModel = WebViewModel(logger, WebStateReducer(UrlUtilsKt()),
            ObvoNorRepository(CacheNotificationConfigDataSource(db), ObvoNorMapper(), logger), WebLocationUtils())
        val controller = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("is_for_native_search", false))
        val activity = controller.get()
        activity.logger = logger
        activity.themeUtil = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DisplayConfigurer::class.java)) { _, _, _ -> null } as DisplayConfigurer
        activity.viewModelFactory = ViewModelFactory(ImmutableMap.of(WebViewModel::class.java, Provider { viewModel }))
        controller.setup()

        controller.newIntent(Intent(app, WebViewActivity::class.java)
            .putExtra("navigation_url", "https://search.example.com/q").putExtra("is_for_native_search", true))

        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.textView_web_url)!!.visibility)
    }
}
