/*
 * Holds what the home notification needs to render and moves it across a Parcel as one flat
 * stream. writeToParcel lays fields out in declaration order using three encodings: booleans as 1
 * or 0 ints, the tab list as a count followed by each TabItem, and each nullable model as a
 * presence flag followed by its bytes only when present. NotificationDisplayModelCreator decodes
 * the same stream field by field, so any change to one method's order or encoding must be made in
 * the other too.
 */
package app.homeitems

import android.os.Parcel
import android.os.Parcelable
import app.homeitems.HomeItem2.LegacyDeviceExpandButtonItem
import app.homeitems.HomeItem2.SettingsItem
import app.homeitems.HomeItem2.TabItem
import app.homeitems.HomeItem2.WeatherContentRefreshButton
import app.widget.FocusStyle
import appsmenu.models.AppsModel
import appsmenu.models.SearchModel
import weather.WeatherModel

/**
 * standardView and focusedView share the CollapsedViewModel type, so the parcel tells them apart
 * only by position: the first one written is standard, the second focused.
 */
data class NotificationDisplayModel(
        val variant: FocusStyle ,
        val isPreAndroid12: Boolean,
        val tabs: ArrayList<TabItem>,
        val selectedTab: ContentType2,
        val newsModel: NewsModel?,
        val appsModel: AppsModel?,
        val weatherModel: WeatherModel?,
        val searchModel: SearchModel,
        val settingsModel: SettingsItem,
        val backgroundColor: String,
        val appName: String,
        val headerText: String,
        val smallIconBitmapKey: String,
        val standardView: CollapsedViewModel,
        val focusedView: CollapsedViewModel,
        val isOnboardingRequired: Boolean,
        val onboardingViewModel: WeatherContentRefreshButton?,
        val legacyDeviceExpandButtonModel: LegacyDeviceExpandButtonItem,
        val theme: String
): Parcelable{
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
       return with(receiver = out){
            variant.writeToParcel(out, flags)
            // The reader maps 0 to false and any other int to true.
            writeInt(if (isPreAndroid12) 1 else 0)
            // The size goes first so the reader knows how many TabItems follow; three tabs write 3
            // followed by three TabItem payloads, and an empty list writes just 0.
            writeInt(tabs.size)
            tabs.forEach { tabItem ->
                tabItem.writeToParcel(out,flags)
            }
            selectedTab.writeToParcel(out, flags)
            // The let block ends with writeToParcel, which returns the non-null Unit, so the elvis
            // branch runs only when newsModel itself is null; present writes 1 then the model,
            // absent writes only 0.
            newsModel?.let {
                out.writeInt(1)
                newsModel.writeToParcel(out,flags)
            } ?: kotlin.run { writeInt(0) }
            appsModel?.let {
                out.writeInt(1)
                appsModel.writeToParcel(out,flags)
            } ?: kotlin.run { writeInt(0) }
            weatherModel?.let {
                out.writeInt(1)
                weatherModel.writeToParcel(out,flags)
            } ?: kotlin.run { writeInt(0) }
            searchModel.writeToParcel(out, flags)
            settingsModel.writeToParcel(out, flags)
            writeString(backgroundColor)
            writeString(appName)
            writeString(headerText)
            writeString(smallIconBitmapKey)
            standardView.writeToParcel(out, flags)
            focusedView.writeToParcel(out, flags)
            writeInt(if (isOnboardingRequired) 1 else 0)
            onboardingViewModel?.let{
                writeInt(1)
                onboardingViewModel.writeToParcel(out,flags)
            } ?: kotlin.run { writeInt(0) }
            legacyDeviceExpandButtonModel.writeToParcel(out,flags)
            writeString(theme)
       }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationDisplayModel> = NotificationDisplayModelCreator()
    }

    class NotificationDisplayModelCreator : Parcelable.Creator<NotificationDisplayModel>{
        override fun createFromParcel(parcel: Parcel): NotificationDisplayModel {
            return with(receiver = parcel){
                // fields are read in the same order writeToParcel writes them
                val variant: FocusStyle = FocusStyle.CREATOR.createFromParcel(parcel)
                val isPreAndroid12 = readInt() != 0
                // tabsCount sizes the list up front and bounds the loop, so a stream written with
                // 0 tabs yields an empty list and no TabItem reads.
                val tabsCount = readInt()
               val tabsList = ArrayList<TabItem>(tabsCount)
                for (index in 0 until tabsCount){
                    val tabItem = TabItem.CREATOR.createFromParcel(parcel)
                    tabsList.add(tabItem)
                }
                val selectedTab = ContentType2.CREATOR.createFromParcel(parcel)
                // Each optional model first consumes its presence flag; a non-zero flag means the
                // model's bytes follow, and zero means nothing else was written for that field.
                val newsModel = if( parcel.readInt() != 0 ) NewsModel.CREATOR.createFromParcel(parcel) else null
                val appsModel = if( parcel.readInt() != 0 ) AppsModel.CREATOR.createFromParcel(parcel) else null
                val weatherModel = if( parcel.readInt() != 0 )  WeatherModel.CREATOR.createFromParcel(parcel) else null
                // searchModel is read before settingsModel to match the write order, even though
                // the constructor call below names them the other way round.
                val searchModel = SearchModel.CREATOR.createFromParcel(parcel)
                val settingsModel = SettingsItem.CREATOR.createFromParcel(parcel)
                // The four strings come back in write order, with the small icon key last; any
                // null read fails the !! with a NullPointerException.
                val backgroundColor = parcel.readString()!!
                val appName = parcel.readString()!!
                val headerText = parcel.readString()!!
                val smallIcon = parcel.readString()!!
                val collapsedViewModel = CollapsedViewModel.CREATOR.createFromParcel(parcel)
                val collapsedViewModelWithFocus = CollapsedViewModel.CREATOR.createFromParcel(parcel)
                val isOnboardingRequiredProperty = parcel.readInt() != 0
                // The onboarding payload is decoded only when its own flag is non-zero,
                // independent of the isOnboardingRequired value read just before.
                val weatherOnboarding = if( parcel.readInt() != 0 ) WeatherContentRefreshButton.CREATOR.createFromParcel(parcel) else null
                val legacyDeviceExpandButton = LegacyDeviceExpandButtonItem.CREATOR.createFromParcel(parcel)
                val  themeData = parcel.readString()!!
                return@with NotificationDisplayModel(
                        variant = variant,
                        isPreAndroid12 = isPreAndroid12,
                        tabs = tabsList,
                        selectedTab = selectedTab,
                        newsModel = newsModel,
                        appsModel = appsModel,
                        weatherModel = weatherModel,
                        settingsModel = settingsModel,
                        searchModel = searchModel,
                        backgroundColor = backgroundColor,
                        appName = appName,
                        headerText = headerText,
                        smallIconBitmapKey = smallIcon,
                        standardView = collapsedViewModel,
                        focusedView = collapsedViewModelWithFocus,
                        isOnboardingRequired = isOnboardingRequiredProperty,
                        onboardingViewModel = weatherOnboarding,
                        legacyDeviceExpandButtonModel = legacyDeviceExpandButton,
                        theme = themeData
                )

            }
        }

        override fun newArray(size: Int): Array<NotificationDisplayModel?> {
           return arrayOfNulls(size)
        }
    }
}
