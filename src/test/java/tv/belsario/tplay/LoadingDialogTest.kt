package tv.belsario.tplay

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @Test
    fun shownSpinnerIgnoresBackAndGoesOnlyOnDismiss() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loading = LoadingDialog(activity)
        loading.show()
        val dialog = ShadowDialog.getLatestDialog()

        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        loading.dismiss()
        assertFalse(dialog.isShowing)
    }
}
