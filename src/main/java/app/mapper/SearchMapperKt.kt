/*
 * Converts search page configuration messages into search view entities and onboarding check-item
 * entities, one field at a time.
 */
package app.mapper

import app.consent3.NotificationScreenConfig.CheckItem
import app.consent3.SearchPageConfig
import app.entity.CollapsedViewEntity
import app.entity.OnboardingCheckItemEntity
import app.entity.ViewMode
import com.google.protobuf.Internal

fun SearchPageConfig.SearchViewConfig.toSearchConfig(): CollapsedViewEntity {
    return CollapsedViewEntity(
        type = when (type) {
            SearchPageConfig.ViewType.STANDARD -> ViewMode.STANDARD
            SearchPageConfig.ViewType.FOCUSED -> ViewMode.FOCUSED
            else -> ViewMode.STANDARD
        },
        searchIconUrl = searchIconUrl,
        searchText = searchText,
        onboardingIconUrl = onboardingIconUrl,
        searchEngineIconUrl = searchEngineIconUrl
    )
}

fun Internal.ProtobufList<CheckItem>.toCheckItems(): ArrayList<OnboardingCheckItemEntity> {
    // The items are copied in list order into a new mutable list, so an empty input gives an empty
    // list.
    val checkItems = arrayListOf<OnboardingCheckItemEntity>()
    this.forEach {
        checkItems.add(OnboardingCheckItemEntity(it.displayLabel, it.checkImageUrl, it.checkImageDarkUrl))
    }
    return checkItems
}
