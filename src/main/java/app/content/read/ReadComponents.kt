/*
 * Provides the read screen's placeholder and footer composables. The empty and error items only
 * pass their text, image URL and modifier to one shared placeholder, so both states look alike and
 * differ only in content. The footer centers a scroll-to-top button across the full width.
 */
package app.content.read

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.ui6.ScrollToTopButton
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.onBackgroundSecondary

@Composable
public fun FeedCategoryEmptyItem(
  emptyText: String,
  emptyImageUrl: String,
  modifier: Modifier,
) {
  FeedCategoryPlaceholderItem(text = emptyText, imageUrl = emptyImageUrl, modifier = modifier)
}

@Composable
public fun FeedCategoryErrorItem(
  errorText: String,
  errorImageUrl: String,
  modifier: Modifier,
) {
  FeedCategoryPlaceholderItem(text = errorText, imageUrl = errorImageUrl, modifier = modifier)
}

@Composable
public fun FeedCategoryPlaceholderItem(
  text: String,
  imageUrl: String,
  modifier: Modifier,
) {
  // Centering inside the box only has an effect when the caller's modifier gives it more room than
  // the image and text need.
  Box(modifier.background(AppTheme.colors.background)) {
    Column(
      Modifier.align(Alignment.Center),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      AsyncImage(
        model = imageUrl,
        contentDescription = stringResource(2132017380),
        modifier = Modifier.height(100.dp),
        contentScale = ContentScale.Fit,
      )
      Text(
        text = text,
        color = AppTheme.colors.onBackgroundSecondary(),
        style = AppTheme.typography.bodyMedium,
      )
    }
  }
}

@Composable
public fun MoveToTopFooter(onClick: () -> Unit, modifier: Modifier = Modifier) {
  // fillMaxWidth gives the box the whole row width, so Center can place the button in the middle
  // of it.
  Box(modifier.fillMaxWidth()) {
    ScrollToTopButton(onClick, modifier.align(Alignment.Center))
  }
}
