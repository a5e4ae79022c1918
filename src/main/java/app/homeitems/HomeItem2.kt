/*
 * Defines the closed set of home screen item values and gives each one a hand-written Android
 * Parcelable encoding. In every subtype, writeToParcel appends the fields to the Parcel in a fixed
 * order, and the matching Creator's createFromParcel reads them back in exactly that order, so the
 * two must always change together. Booleans travel as 1 or 0 ints. Constants travel as their name
 * strings and are rebuilt through valueOf. Nested ActionItemLayout and ContentType2 values write
 * themselves inline into the same parcel. Singleton objects write one placeholder int so that
 * reading can return the same instance, and each Creator is published as a static CREATOR field
 * through @JvmField, which is where the Parcelable machinery looks for it.
 */
package app.homeitems

import android.os.Parcel
import android.os.Parcelable
import appsmenu.models.ActionItemLayout
import navigation2.NavigationTarget
import navigation2.SyncFrequency

/**
 * Being sealed, a when over HomeItem2 can cover every subtype declared here without an else
 * branch. No writeToParcel records which subtype produced the data, so a reader must pick the
 * matching subtype's CREATOR; reading with another one misinterprets the field sequence.
 */
sealed class HomeItem2 : Parcelable {

    /**
     * The defaults on iconOverlayUrl, iconOverlayKey, visible and isFixed only matter for direct
     * construction; the parcel round trip writes and restores all thirteen properties explicitly.
     */
    data class ActionItem(
        val id: String,
        val itemLayoutPlaceholder: ActionItemLayout,
        val iconUrl: String,
        val iconBitmapKey: String,
        val iconOverlayUrl: String = "",
        val iconOverlayKey: String = "",
        val title: String,
        val param: String,
        val openInLockScreen: Boolean,
        val visible: Boolean = true,
        val target: NavigationTarget,
        val appPackageName: String?,
        val isFixed: Boolean = false
    ) : HomeItem2() {

        /**
         * Returning 0 reports no special contents such as file descriptors in what writeToParcel
         * writes.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes id, the inline layout block, six strings, two flag ints, the target name, the
         * nullable package name and a final flag int; createFromParcel consumes them in exactly
         * this sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            // The layout writes its own fields straight into this parcel with no length prefix, so
            // its CREATOR must consume exactly what this call produces, or every later field here
            // is read from the wrong position.
            itemLayoutPlaceholder.writeToParcel(out, flags)
            out.writeString(iconUrl)
            out.writeString(iconBitmapKey)
            out.writeString(iconOverlayUrl)
            out.writeString(iconOverlayKey)
            out.writeString(title)
            out.writeString(param)
            // The reader treats any nonzero int as true, e.g. openInLockScreen = true and visible
            // = false write 1 then 0 and read back as true, false.
            out.writeInt(if (openInLockScreen) 1 else 0)
            out.writeInt(if (visible) 1 else 0)
            // Only the constant's name is stored; the reader rebuilds it with
            // NavigationTarget.valueOf, so the name written here must be one valueOf accepts when
            // the parcel is read.
            out.writeString(target.name)
            // appPackageName is the only nullable property of ActionItem; the reader takes it
            // without !!, so a null written here comes back as null.
            out.writeString(appPackageName)
            out.writeInt(if (isFixed) 1 else 0)
        }

        /**
         * Kotlin evaluates named arguments in the order written at the call site, so the argument
         * order in createFromParcel, not the constructor's parameter order, fixes the read
         * sequence and must mirror writeToParcel.
         */
        class ActionItemCreator : Parcelable.Creator<ActionItem> {
            /**
             * Each non-null String is read with !!, so a null found in one of those slots ends the
             * read with a NullPointerException instead of building an ActionItem.
             */
            override fun createFromParcel(parcel: Parcel): ActionItem = ActionItem(
                id = parcel.readString()!!,
                itemLayoutPlaceholder = ActionItemLayout.CREATOR.createFromParcel(parcel),
                iconUrl = parcel.readString()!!,
                iconBitmapKey = parcel.readString()!!,
                iconOverlayUrl = parcel.readString()!!,
                iconOverlayKey = parcel.readString()!!,
                title = parcel.readString()!!,
                param = parcel.readString()!!,
                openInLockScreen = parcel.readInt() != 0,
                visible = parcel.readInt() != 0,
                target = NavigationTarget.valueOf(parcel.readString()!!),
                appPackageName = parcel.readString(),
                isFixed = parcel.readInt() != 0
            )

            /**
             * Returns a null-filled array of the requested size.
             */
            override fun newArray(size: Int): Array<ActionItem?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = ActionItemCreator()
        }
    }

    /**
     * refreshRate is written as a raw int with no range check on either side, so zero or negative
     * values round-trip unchanged.
     */
    data class TabItem(
        val tabType: ContentType2,
        val tabItemLayoutPlaceholder: ItemIds,
        val title: String,
        val refreshRate: Int,
        val hasSettings: Boolean
    ) : HomeItem2() {
        override fun describeContents(): Int  = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // ContentType2 goes first and, like ActionItem's layout, carries no length prefix; the
            // reader calls ContentType2.CREATOR before anything else to stay aligned.
            tabType.writeToParcel(out, flags)
            // The ItemIds constant is reduced to its name and rebuilt by ItemIds.valueOf on read.
            out.writeString(tabItemLayoutPlaceholder.name)
            out.writeString(title)
            out.writeInt(refreshRate)
            out.writeInt(if (hasSettings) 1 else 0)
        }

        class TabItemCreator : Parcelable.Creator<TabItem> {
            override fun createFromParcel(parcel: Parcel): TabItem = TabItem(
                tabType = ContentType2.CREATOR.createFromParcel(parcel),
                tabItemLayoutPlaceholder = ItemIds.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                refreshRate = parcel.readInt(),
                hasSettings = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<TabItem?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = TabItemCreator()
        }
    }

    /**
     * The weather and news previous/next buttons each carry one flag as a single int; they share
     * this shape but are distinct types, so only the CREATOR chosen by the reader tells their
     * parcels apart.
     */
    data class WeatherContentPreviousButton(val isEnabled: Boolean) : HomeItem2() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (isEnabled) 1 else 0)
        }

        class WeatherContentPreviousButtonCreator : Parcelable.Creator<WeatherContentPreviousButton> {
            override fun createFromParcel(parcel: Parcel): WeatherContentPreviousButton = WeatherContentPreviousButton(
                isEnabled = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<WeatherContentPreviousButton?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = WeatherContentPreviousButtonCreator()
        }
    }

    data class WeatherContentNextButton(val isEnabled: Boolean) : HomeItem2() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (isEnabled) 1 else 0)
        }

        class WeatherContentNextButtonCreator : Parcelable.Creator<WeatherContentNextButton> {
            override fun createFromParcel(parcel: Parcel): WeatherContentNextButton = WeatherContentNextButton(
                isEnabled = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<WeatherContentNextButton?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = WeatherContentNextButtonCreator()
        }
    }

    /**
     * The singleton has no state, yet writes one int; the creator reads and discards it and
     * returns the existing instance, so reference checks and when branches on the object still
     * match after a round trip.
     */
    object WeatherContentRefreshButton : HomeItem2() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class WeatherContentRefreshButtonCreator : Parcelable.Creator<WeatherContentRefreshButton> {
            override fun createFromParcel(parcel: Parcel): WeatherContentRefreshButton {
                // The value is ignored, but the read must happen: it advances the parcel past this
                // item's int so whatever follows is read from the right position.
                parcel.readInt()
                return WeatherContentRefreshButton
            }

            override fun newArray(size: Int): Array<WeatherContentRefreshButton?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR = WeatherContentRefreshButtonCreator()
    }

    /**
     * Same single-flag encoding as the weather buttons, with the flag named isActive.
     */
    data class NewsContentPreviousButton(val isActive: Boolean) : HomeItem2() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (isActive) 1 else 0)
        }

        class NewsContentPreviousButtonCreator : Parcelable.Creator<NewsContentPreviousButton> {
            override fun createFromParcel(parcel: Parcel): NewsContentPreviousButton = NewsContentPreviousButton(
                isActive = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<NewsContentPreviousButton?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = NewsContentPreviousButtonCreator()
        }
    }

    /**
     * Uses the same read-and-discard placeholder int as WeatherContentRefreshButton.
     */
    object NewsContentRefreshButton : HomeItem2() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class NewsContentRefreshButtonCreator : Parcelable.Creator<NewsContentRefreshButton> {
            override fun createFromParcel(parcel: Parcel): NewsContentRefreshButton {
                parcel.readInt()
                return NewsContentRefreshButton
            }

            override fun newArray(size: Int): Array<NewsContentRefreshButton?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR = NewsContentRefreshButtonCreator()
    }

    data class NewsContentNextButton(val isActive: Boolean) : HomeItem2() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (isActive) 1 else 0)
        }

        class NewsContentNextButtonCreator : Parcelable.Creator<NewsContentNextButton> {
            override fun createFromParcel(parcel: Parcel): NewsContentNextButton = NewsContentNextButton(
                isActive = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<NewsContentNextButton?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = NewsContentNextButtonCreator()
        }
    }

    /**
     * The URL is a non-null String read back with !!; an empty string passes through unchanged.
     */
    data class NewsContentSponsoredButton(val sponsoredContentUrl: String) : HomeItem2() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(sponsoredContentUrl)
        }

        class NewsContentSponsoredButtonCreator : Parcelable.Creator<NewsContentSponsoredButton> {
            override fun createFromParcel(parcel: Parcel): NewsContentSponsoredButton = NewsContentSponsoredButton(
                sponsoredContentUrl = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<NewsContentSponsoredButton?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = NewsContentSponsoredButtonCreator()
        }
    }

    /**
     * Uses the same placeholder int scheme as the other singletons; the creator must still read it
     * to keep positions aligned.
     */
    object AppsContentSeparatorItem : HomeItem2() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class AppsContentSeparatorItemCreator : Parcelable.Creator<AppsContentSeparatorItem> {
            override fun createFromParcel(parcel: Parcel): AppsContentSeparatorItem {
                parcel.readInt()
                return AppsContentSeparatorItem
            }

            override fun newArray(size: Int): Array<AppsContentSeparatorItem?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR = AppsContentSeparatorItemCreator()
    }

    /**
     * With every default applied, SettingsItem() is a non-visible item that does not open in the
     * lock screen and has no deeplink; deeplink is nullable and is written last.
     */
    data class SettingsItem(
        val openInLockScreen: Boolean = false,
        val visible: Boolean = false,
        val deeplink: String? = null
    ) : HomeItem2() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (openInLockScreen) 1 else 0)
            out.writeInt(if (visible) 1 else 0)
            out.writeString(deeplink)
        }

        class SettingsItemCreator : Parcelable.Creator<SettingsItem> {
            /**
             * The fields are read into locals first, in write order, because the constructor call
             * below names its arguments in a different order; reading inline there would take
             * deeplink from the first int slot.
             */
            override fun createFromParcel(parcel: Parcel): SettingsItem {
                val openInLockScreen = parcel.readInt() != 0
                val visible = parcel.readInt() != 0
                // readString returns null when null was written, so a missing deeplink survives
                // the round trip.
                val deeplink = parcel.readString()

                return SettingsItem(
                    deeplink = deeplink,
                    openInLockScreen = openInLockScreen,
                    visible = visible
                )
            }

            override fun newArray(size: Int): Array<SettingsItem?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = SettingsItemCreator()
        }
    }

    /**
     * Another singleton using the placeholder int scheme; the int carries no meaning.
     */
    object AppsContentRefreshItem : HomeItem2() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class AppsContentRefreshItemCreator : Parcelable.Creator<AppsContentRefreshItem> {
            override fun createFromParcel(parcel: Parcel): AppsContentRefreshItem {
                parcel.readInt()
                return AppsContentRefreshItem
            }

            override fun newArray(size: Int): Array<AppsContentRefreshItem?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR = AppsContentRefreshItemCreator()
    }

    /**
     * All five properties are non-null strings written and read in declaration order, each read
     * back with !!.
     */
    data class AppsContentFooterItem(
        val defaultText: String,
        val defaultImageBitmapKey: String,
        val customizedText: String,
        val customizedBackgroundBitmapKey: String,
        val customizedIconBitmapKey: String
    ) : HomeItem2() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(defaultText)
            out.writeString(defaultImageBitmapKey)
            out.writeString(customizedText)
            out.writeString(customizedBackgroundBitmapKey)
            out.writeString(customizedIconBitmapKey)
        }

        class AppsContentFooterItemCreator : Parcelable.Creator<AppsContentFooterItem> {
            override fun createFromParcel(parcel: Parcel): AppsContentFooterItem = AppsContentFooterItem(
                defaultText = parcel.readString()!!,
                defaultImageBitmapKey = parcel.readString()!!,
                customizedText = parcel.readString()!!,
                customizedBackgroundBitmapKey = parcel.readString()!!,
                customizedIconBitmapKey = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AppsContentFooterItem?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = AppsContentFooterItemCreator()
        }
    }

    /**
     * The constant is stored by name and rebuilt through SyncFrequency.valueOf; both sides must
     * agree on the name.
     */
    data class WeatherTypeButton(val weatherViewType: SyncFrequency) : HomeItem2() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(weatherViewType.name)
        }

        class WeatherTypeButtonCreator : Parcelable.Creator<WeatherTypeButton> {
            override fun createFromParcel(parcel: Parcel): WeatherTypeButton = WeatherTypeButton(
                weatherViewType = SyncFrequency.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<WeatherTypeButton?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = WeatherTypeButtonCreator()
        }
    }

    /**
     * isExpanded defaults to false for direct construction, but the parcel always stores the
     * actual flag.
     */
    data class LegacyDeviceExpandButtonItem(
        val isExpanded: Boolean = false
    ) : HomeItem2() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (isExpanded) 1 else 0)
        }

        class LegacyDeviceExpandButtonItemCreator : Parcelable.Creator<LegacyDeviceExpandButtonItem> {
            override fun createFromParcel(parcel: Parcel): LegacyDeviceExpandButtonItem = LegacyDeviceExpandButtonItem(
                isExpanded = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<LegacyDeviceExpandButtonItem?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = LegacyDeviceExpandButtonItemCreator()
        }
    }

    /**
     * Of the thirteen properties, clickUrl, clickHost and clickPath are nullable and read without
     * !!; every other string is read with !!, and contentSource travels as an ItemBadge name.
     */
    data class NewsContent(
        val id: String,
        val title: String,
        val description: String,
        val clickUrl: String?,
        val clickHost: String?,
        val clickPath: String?,
        val backgroundImageBitmapKey: String,
        val categoryName: String,
        val categoryBackgroundColour: String,
        val publisherIconBitmapKey: String,
        val publisherName: String,
        val contentSourceText: String,
        val contentSource: ItemBadge
    ) : HomeItem2() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(title)
            out.writeString(description)
            // The fourth to sixth slots may hold null; readString returns null for them rather
            // than an empty string.
            out.writeString(clickUrl)
            out.writeString(clickHost)
            out.writeString(clickPath)
            out.writeString(backgroundImageBitmapKey)
            out.writeString(categoryName)
            out.writeString(categoryBackgroundColour)
            out.writeString(publisherIconBitmapKey)
            out.writeString(publisherName)
            out.writeString(contentSourceText)
            // The badge name is the last slot; the reader passes it to ItemBadge.valueOf, so both
            // sides must use the same constant name.
            out.writeString(contentSource.name)
        }

        class NewsContentCreator : Parcelable.Creator<NewsContent> {
            /**
             * Named arguments are evaluated in written order, which here follows writeToParcel
             * slot by slot; a new property must be added at the same position in both methods.
             */
            override fun createFromParcel(parcel: Parcel): NewsContent = NewsContent(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                clickUrl = parcel.readString(),
                clickHost = parcel.readString(),
                clickPath = parcel.readString(),
                backgroundImageBitmapKey = parcel.readString()!!,
                categoryName = parcel.readString()!!,
                categoryBackgroundColour = parcel.readString()!!,
                publisherIconBitmapKey = parcel.readString()!!,
                publisherName = parcel.readString()!!,
                contentSourceText = parcel.readString()!!,
                contentSource = ItemBadge.valueOf(parcel.readString()!!)
            )

            /**
             * Returns a null-filled array of the requested size.
             */
            override fun newArray(size: Int): Array<NewsContent?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = NewsContentCreator()
        }
    }
}
