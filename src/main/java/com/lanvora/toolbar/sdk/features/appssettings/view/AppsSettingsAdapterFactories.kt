package com.lanvora.toolbar.sdk.features.appssettings.view

import app.ui.viewholder.AppsAdapter
import feed.editors.EditorsChoiceAdapter
import image.loading.ImageCacheComponents
import image.loading.ImageLoaderComponents

/**
 * The apps settings screen's editor's choice list (AppsSettingsComponent gives the activity this
 * holder of its diff callback and Picasso): a new adapter over them and the screen's click handler.
 */
fun ImageCacheComponents.create(onSelectEditorsChoice: AppsSettingsStateHandler): EditorsChoiceAdapter =
    EditorsChoiceAdapter(networkComponent, picasso, onSelectEditorsChoice)

/**
 * The apps settings screen's content list: the editor's choice list, the info banner and the
 * suggested apps, over this holder's diff callback and Picasso.
 */
fun ImageLoaderComponents.createContentAdapter(
    editorsChoiceAdapter: EditorsChoiceAdapter,
    closeInfoBanner: CloseInfoBannerFunction,
    onAppClick: SuggestedAppClickedFunction,
    onIconSelect: AppsSettingsToggleHandler,
): AppsAdapter = AppsAdapter(editorsChoiceAdapter, coreComponent, picasso, closeInfoBanner, onAppClick, onIconSelect)
