package account.settings.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lanvora.lib.designsystem.theme.AppTheme

/**
 * Remember the composable lambda for the account item icon.
 */
val AccountItemIconAltLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(2131231094),
        contentDescription = stringResource(2132017412),
        modifier = Modifier
            .padding(end = AppTheme.spacing.extraLargeSpacing),
        tint = AppTheme.colors.onBackground
    )
}
