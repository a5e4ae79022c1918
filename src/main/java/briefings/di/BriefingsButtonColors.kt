package briefings.di

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import app.theme3.backgroundVariant
import com.lanvora.lib.designsystem.theme.AppTheme

/**
 * The colours of the briefings' "more news" button (a material Button): the theme's variant
 * background behind the onBackground label and icon, read at composition so they follow the theme.
 */
@Composable
fun briefingsButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = AppTheme.colors.backgroundVariant(),
    contentColor = AppTheme.colors.onBackground,
)
