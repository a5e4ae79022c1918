package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.lib.designsystem.theme.AppTheme
import placeholder.insertPlaceholder

/**
 * Placeholder for an item's metadata while it loads: a title line and a shorter publisher line,
 * in the styles of the loaded text.
 */
@Composable
fun LoadingItemMetaData(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .insertPlaceholder(),
            style = AppTheme.typography.headlineLarge,
        )

        Spacer(modifier = Modifier.padding(AppTheme.spacing.extraSmallSpacing))

        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .insertPlaceholder(),
            style = AppTheme.typography.labelSmall,
        )
    }
}
