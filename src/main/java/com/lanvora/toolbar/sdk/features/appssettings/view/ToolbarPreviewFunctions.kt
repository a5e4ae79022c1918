package com.lanvora.toolbar.sdk.features.appssettings.view

import app.model2.ToolbarItem

/** What a tap on a toolbar preview slot calls (the view model's handler, passed to the preview list's adapter). */
typealias ToolbarItemClickedFunction = (ToolbarItem) -> Unit

/** What the remove icon of a toolbar preview slot calls with the slot's item. */
typealias ToolbarItemRemovedFunction = (ToolbarItem) -> Unit

/** What a drag of one toolbar preview slot onto another calls, with the two slots' positions. */
typealias ToolbarSlotSwappedFunction = (Int, Int) -> Unit
