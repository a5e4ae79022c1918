package appsmenu.models

import app.homeitems.HomeItem2.ActionItem
import app.homeitems.HomeItem2.AppsContentFooterItem
import app.homeitems.HomeItem2.AppsContentSeparatorItem
import navigation2.NavigationTarget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.throughParcel

@RunWith(RobolectricTestRunner::class)
class AppsModelTest {

    private fun item(id: String, target: NavigationTarget, pkg: String?) = ActionItem(
        id = id, itemLayoutPlaceholder = ActionItemLayout(1, 2, 3, 4), iconUrl = "u-$id", iconBitmapKey = "b-$id",
        title = "t-$id", param = "p-$id", openInLockScreen = true, target = target, appPackageName = pkg,
    )

    /** The apps menu survives a parcel trip: both lists, footer and flag come back in place. */
    @Test
    fun roundTripsThroughParcel() {
        val model = AppsModel(
            arrayListOf(item("a", NavigationTarget.CAMERA, null), item("b", NavigationTarget.SEARCH, "x.y")),
            arrayListOf(item("c", NavigationTarget.WEB_VIEW, "z")),
            AppsContentFooterItem("d", "i", "c", "bg", "ic"),
            AppsContentSeparatorItem,
            hasUserCustomizedApps = true,
        )
        assertEquals(model, model.throughParcel(AppsModel.CREATOR, wholeParcelRead = true))
    }
}
