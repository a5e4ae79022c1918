package com.lanvora.toolbar.sdk.features.appssettings.view

import appssettings.list.SettingsListAdapter
import com.skydoves.balloon.Balloon
import image.loading.ImageLoaderComponents

/**
 * The apps settings screen's toolbar preview list (AppsSettingsComponent gives the activity this
 * holder of the slot diff callback, Picasso and the theme context): a new adapter over them, with
 * the empty slot's tooltip (built on the holder's context; dismissing it calls [onDismissRequest])
 * and the screen's slot swap, remove and click handlers.
 */
internal fun ImageLoaderComponents.create(
    onDismissRequest: TooltipDismissedFunction,
    onSlotReorder: ToolbarSlotSwappedFunction,
    onItemRemoved: ToolbarItemRemovedFunction,
    onItemClick: ToolbarItemClickedFunction,
): SettingsListAdapter = SettingsListAdapter(
    config,
    picasso,
    Balloon.Builder(cache.context).setOnBalloonDismissListener(onDismissRequest).build(),
    onSlotReorder,
    onItemRemoved,
    onItemClick,
)
