package app.designsystem.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** The default outline of a content chip: fully rounded ends. */
val ChipShape: Shape = RoundedCornerShape(50)
