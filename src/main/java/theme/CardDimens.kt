package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.ShapeDimens

/** The corner radius of the briefings' cards: the theme's medium shape radius. */
val CardCornerRadius: Dp = ShapeDimens.mediumRadius.dp
