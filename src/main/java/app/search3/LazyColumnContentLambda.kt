/*
 * Supplies the body of a lazy list as a function object: invoking it with a LazyListScope adds one
 * item per suggestion in the UI state. Each item keeps its own focus flag and turns it into a
 * border modifier. It then hands that modifier, the theme, the suggestion, the click handler and
 * the current search text to SearchSuggestionItem.
 */
package app.search3

import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.search.SearchEventHandler
import app.search2.SearchUiState
import com.torsano.domain.entities.theme.builders.UiTheme
import ui.common.applyIf

internal class LazyColumnContentLambda(
  val result: SearchUiState,
  val theme: UiTheme.Theme,
  val onSuggestionClick: SearchEventHandler,
) : (LazyListScope) -> Unit {
  override operator fun invoke(lazyListScope: LazyListScope) {
    lazyListScope.items(result.suggestions) { suggestion ->
      var isFocused by remember { mutableStateOf(false) }

      // The border uses white primary on a dark theme and black primary otherwise, so it contrasts
      // with the background.
      val backgroundColor =
        if (theme.isDark) theme.colors.white.primary else theme.colors.black.primary
      // Draw a border around the item while it has focus
      val PhoneActionIcon =
        Modifier
          .animateItem()
          .onFocusChanged {
            // Writing to remembered state triggers recomposition, so the border appears and
            // disappears as focus moves.
            isFocused = it.isFocused
          }.applyIf(isFocused) {
            border(
              width = 2.dp,
              color = Color(backgroundColor),
              shape = RectangleShape,
            )
          }

      SearchSuggestionItem(
        PhoneActionIcon,
        theme,
        suggestion,
        onSuggestionClick,
        result.searchText,
      )
    }
  }
}
