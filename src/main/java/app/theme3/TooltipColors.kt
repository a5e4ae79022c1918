package app.theme3

import androidx.compose.ui.graphics.Color

/** The fill of the app's tooltips (the briefings' settings tooltip and its balloon), under white text: the accent blue. */
public val TooltipBackground: Color = Blue
