package app.ui.viewholder

import android.os.Looper
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import app.model2.ActionItemModel
import app.model2.Section
import navigation2.NavigationTarget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The apps settings list update, diffed as AppsAdapter's ListAdapter does with this callback. */
@RunWith(RobolectricTestRunner::class)
class DiffCallbackTest {

    private val updates = mutableListOf<String>()
    private val differ = AsyncListDiffer(
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { updates += "insert $position" }
            override fun onRemoved(position: Int, count: Int) { updates += "remove $position" }
            override fun onMoved(fromPosition: Int, toPosition: Int) { updates += "move $fromPosition>$toPosition" }
            override fun onChanged(position: Int, count: Int, payload: Any?) { updates += "change $position $payload" }
        },
        AsyncDifferConfig.Builder(DiffCallback()).setBackgroundThreadExecutor { it.run() }.build(),
    )

    private val item = ActionItemModel("mail", "", "", "Mail", "", false, NavigationTarget.WEB_VIEW, false, null, 0)

    @Test
    fun selectionChangeIsAPartialRebindAndARenamedBannerIsReplaced() {
        differ.submitList(listOf(Section.AppCategory("Tools"), Section.SuggestedApp("mail", item, false, null), Section.InfoBanner("Hi", "", true)))
        shadowOf(Looper.getMainLooper()).idle()
        updates.clear()

        differ.submitList(listOf(Section.AppCategory("Tools"), Section.SuggestedApp("mail", item, true, "inbox"), Section.InfoBanner("Bye", "", true)))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            setOf("change 1 [APP_SELECTED, APP_SELECTED_ITEM]", "remove 2", "insert 2"),
            updates.toSet(),
        )
    }
}
