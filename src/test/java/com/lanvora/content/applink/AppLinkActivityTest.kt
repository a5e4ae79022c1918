package com.lanvora.content.applink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.navigation6.NavControllerFactoryImpl
import com.lanvora.content.ContentApplication
import com.lanvora.content.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * An app link: a view intent for one of the nav host's deep-link patterns resolves (by the manifest's
 * filter) to AppLinkActivity, which Hilt fills and which hands the link on to MainActivity; MainActivity's
 * nav host opens the linked route ("entry-points").
 */
@RunWith(RobolectricTestRunner::class)
class AppLinkActivityTest {

    @Test
    fun appLinkOpensMainActivityOnTheLinkedRoute() {
        val app = ApplicationProvider.getApplicationContext<ContentApplication>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lanvora://entry-points")).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = app.packageManager.resolveActivity(link, 0)!!
        assertEquals(AppLinkActivity::class.java.name, resolved.activityInfo.name)

        val trampoline = Robolectric.buildActivity(AppLinkActivity::class.java, link.setClassName(app, resolved.activityInfo.name)).create()
        assertEquals(true, trampoline.get().isFinishing)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals(Uri.parse("lanvora://entry-points"), opened.data)

        val launch = Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        val bridge = (launch.get().navControllerFactory as NavControllerFactoryImpl).navGraph
        fun controller() = bridge.javaClass.getMethod("getController").invoke(bridge) as NavHostController?
        ShadowChoreographer.setPaused(true)
        var waited = 0
        while (controller()?.currentBackStackEntry?.destination?.route != "entry-points" && waited++ < 150) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        println("linked screen ${controller()?.currentBackStackEntry?.destination?.route}")
        assertEquals("entry-points", controller()!!.currentBackStackEntry!!.destination.route)

        launch.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
