package com.torsano.ui.search

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import app.page.loading.AdScopeId
import com.torsano.StoryFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import theme2.ThemeProvider

/** The search screen's window takes the resolved theme's background: the light one's white under Robolectric's light mode. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun aLightThemeGivesTheSearchScreenAWhiteBackground() {
        val intent = StoryFixture.let { Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("ARG_SCOPE_ID", AdScopeId(null)) }
        // Created only: onCreate sets the background; the search fragment is added later, on the main looper.
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).create().get()
        val root = search.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertEquals(ThemeProvider().resolve(search).colors.white.primary, (root.background as ColorDrawable).color)
    }
}
