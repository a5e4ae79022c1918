package com.lanvora.sharedlibs.ads.google.view

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The ad frame's corner radii come from the attributes that ThemeAttrs names by number; a zero radius is unset. */
@RunWith(RobolectricTestRunner::class)
class ClippableFrameLayoutTest {

    @Test
    fun radiiAreReadFromTheLayoutAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.clippableCornerRadius, "12px")
            .addAttribute(R.attr.clippableTopLeftRadius, "0px")
            .addAttribute(R.attr.clippableTopRightRadius, "5px")
            .build()

        val layout = ClippableFrameLayout(ApplicationProvider.getApplicationContext<Context>(), attrs)

        assertEquals(12f, layout.cornerRadius)
        assertNull(layout.topLeftRadius)
        assertEquals(5f, layout.topRightRadius)
    }
}
