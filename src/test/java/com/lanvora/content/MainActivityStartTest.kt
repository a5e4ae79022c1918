package com.lanvora.content

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.content.mainactivity.MainActivityViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * MainActivity's start: Robolectric creates it from the manifest (over ContentApplication) and takes
 * it to resumed and visible, as Android would. Its onCreate sets its Compose content, whose first
 * composition makes its view model through Hilt. Prints what the start logged and the view state.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun startSetsItsComposeContentAndMakesItsViewModel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        println("== the start of ${activity.javaClass.name}")
        ShadowLog.getLogs().forEach { println("logged   ${it.tag}: ${it.msg}") }

        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is ComposeView)
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + MainActivityViewModel::class.java.canonicalName
        assertTrue(activity.viewModelStore.keys().contains(key))
        println("view state ${ViewModelProvider(activity)[MainActivityViewModel::class.java].stateFlow.value}")
    }
}
