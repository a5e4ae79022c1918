package com.torsano.ui.customviews

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorytellerAspectLayoutTest {

    @Test
    fun withoutAnAspectRatioTheLayoutMeasuresAsAFrameLayout() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val child = View(context)
        val layout = StorytellerAspectLayout(context, null).apply { addView(child) }
        layout.measure(
            MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST),
        )
        assertEquals(300, layout.measuredHeight)
        assertEquals(300, child.measuredHeight)
    }
}
