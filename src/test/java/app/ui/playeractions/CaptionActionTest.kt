package app.ui.playeractions

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.lanvora.content.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.composeRoot

/** The player's caption toggle shows its icon under the captions description (named by number) and a click toggles. */
@RunWith(RobolectricTestRunner::class)
// Own sandbox (the package named is never loaded; it only keys a separate class loader), as for the other
// Compose layout tests: queued Compose work left by an earlier test would stall this one's composition.
@Config(instrumentedPackages = ["composeisolation"])
class CaptionActionTest {

    @Test
    fun captionToggleIsDescribedAndClickable() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        val icon = ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.ic_error)
        activity.setContent { CaptionAction(SubtitleAction(icon) { clicks++ }) }
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        assertEquals(listOf("Captions"), nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten())
        nodes.single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }
}
