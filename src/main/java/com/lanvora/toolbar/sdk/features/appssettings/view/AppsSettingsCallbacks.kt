package com.lanvora.toolbar.sdk.features.appssettings.view

import app.model2.Section

/** Called when the user closes the info banner of the apps settings list. */
typealias CloseInfoBannerFunction = (Section.InfoBanner) -> Unit

/** Called when the user taps a suggested app row. */
typealias SuggestedAppClickedFunction = (Section.SuggestedApp) -> Unit

/** Called when the user dismisses the apps settings tooltip. */
typealias TooltipDismissedFunction = () -> Unit
