/*
 * Draws the stored label with Eyebrow in the stored theme each time it is invoked.
 */
package app.player4

import androidx.compose.runtime.Composable
import com.torsano.domain.entities.theme.builders.UiTheme

class ThemedLabel(
  private val theme: UiTheme.Theme,
  private val label: String
) {
  @Composable
  operator fun invoke() {
    Eyebrow(label, theme)
    return Unit
  }
}
