/*
 * Bundles the apps-menu content and carries it through a Parcel. That content is two ActionItem
 * lists (collapsed and tab), a footer item, a settings separator item and a customization flag.
 * writeToParcel writes each list as a count followed by its items, then the footer, then the
 * separator, then the flag. AppsModelCreator reads them back in the same order and hands each
 * element to its type's CREATOR. Any change to the order on one side must be mirrored on the
 * other.
 */
package appsmenu.models

import android.os.Parcel
import android.os.Parcelable
import app.homeitems.HomeItem2.ActionItem
import app.homeitems.HomeItem2.AppsContentFooterItem
import app.homeitems.HomeItem2.AppsContentSeparatorItem

data class AppsModel(
    val collapsedActionItems: ArrayList<ActionItem>,
    val tabActionItems: ArrayList<ActionItem>,
    val footerItem: AppsContentFooterItem,
    val appsSettingsButton: AppsContentSeparatorItem,
    val hasUserCustomizedApps: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The count prefix tells the reader how many items belong to this list before the next
        // section starts; two collapsed items write 2, item, item.
        writeInt(collapsedActionItems.size)
        collapsedActionItems.forEach { it.writeToParcel(out, flags) }

        writeInt(tabActionItems.size)
        tabActionItems.forEach { it.writeToParcel(out, flags) }

        footerItem.writeToParcel(out, flags)
        appsSettingsButton.writeToParcel(out, flags)

        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (hasUserCustomizedApps) 1 else 0)
    }

    class AppsModelCreator : Parcelable.Creator<AppsModel> {
        override fun createFromParcel(parcel: Parcel): AppsModel {
            val collapsedCount = parcel.readInt()
            // The list is presized from the count; a zero count gives an empty list and a loop
            // that never runs.
            val collapsedActionItems = ArrayList<ActionItem>(collapsedCount)
            repeat(collapsedCount) {
                collapsedActionItems.add(ActionItem.CREATOR.createFromParcel(parcel))
            }
            val tabCount = parcel.readInt()
            val tabActionItems = ArrayList<ActionItem>(tabCount)
            repeat(tabCount) {
                tabActionItems.add(ActionItem.CREATOR.createFromParcel(parcel))
            }
            val footerItem = AppsContentFooterItem.CREATOR.createFromParcel(parcel)
            val appsSettingsButton = AppsContentSeparatorItem.CREATOR.createFromParcel(parcel)
            val hasUserCustomizedApps = parcel.readInt() != 0
            return AppsModel(collapsedActionItems, tabActionItems, footerItem, appsSettingsButton, hasUserCustomizedApps)
        }

        override fun newArray(size: Int): Array<AppsModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppsModel> = AppsModelCreator()
    }
}
