package evrono.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import app.notifications.model.EvroNoScreenModel
import app.ui6.actionButton
import coil.compose.AsyncImage
import com.lanvora.lib.designsystem.theme.AppTheme

/**
 * The overlay's call to action: one full-width primary button with the configured label.
 */
@Composable
internal fun EvroNoExploreButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    actionButton(
        text = text,
        onClick = onClick,
        modifier = modifier.padding(horizontal = AppTheme.spacing.largeSpacing),
    )
}

/**
 * The stay-informed body: the header image, the header text and each description section's title
 * over its subtitle.
 */
@Composable
internal fun EvroNoComponent(
    model: EvroNoScreenModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(
            model = model.headerImageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Spacer(Modifier.height(AppTheme.spacing.largeSpacing))
        Text(
            text = model.headerText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.largeSpacing),
            color = AppTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headlineLarge,
        )
        model.sections.forEach { section ->
            Spacer(Modifier.height(AppTheme.spacing.largeSpacing))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.largeSpacing),
            ) {
                Text(
                    text = section.title,
                    color = AppTheme.colors.onBackground,
                    style = AppTheme.typography.titleMedium,
                )
                Spacer(Modifier.height(AppTheme.spacing.smallSpacing))
                Text(
                    text = section.subtitle,
                    color = AppTheme.colors.onSurfaceVariant,
                    style = AppTheme.typography.bodyLarge,
                )
            }
        }
    }
}
