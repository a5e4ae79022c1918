/*
 * Draws one search suggestion row: a leading drawable, the suggestion text with its matching
 * prefix in bold, and a trailing arrow icon. Tapping the row sends a SuggestionSelected action,
 * while tapping the arrow sends FillInSuggestion; both carry the current search text and the
 * suggestion. The text, the bold span and the icon tint share one theme color, white primary on
 * dark themes and black primary otherwise.
 */
package app.search3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.search.SearchEventHandler
import app.search2.SearchAction
import com.torsano.domain.entities.theme.builders.UiTheme
import ui.search.DrawableImage

@Composable
internal fun SearchSuggestionItem(
  modifier: Modifier,
  theme: UiTheme.Theme,
  suggestion: String,
  onSuggestionClick: SearchEventHandler,
  searchText: String,
) {
  val backgroundColor = if (theme.isDark) theme.colors.white.primary else theme.colors.black.primary
  val color = Color(backgroundColor)

  val annotatedString =
    remember(searchText, suggestion) {
      buildAnnotatedString {
        // Bold is applied only when the suggestion starts with the search text, ignoring case; an
        // empty search text, or a match elsewhere in the string, shows the suggestion plain.
        if (searchText.isNotEmpty() && suggestion.startsWith(
            searchText,
            ignoreCase = true,
          )
        ) {
          // Highlight the part of the suggestion that matches the search text
          val startIndex =
            suggestion.indexOf(
              searchText,
              startIndex = 0,
              ignoreCase = true,
            )
          // Because of the startsWith check, startIndex is 0 here, so the first append adds
          // nothing; with search text "ca" and suggestion "Cat food", "Ca" is bold and "t food" is
          // plain.
          val endIndex = startIndex + searchText.length
          append(suggestion.substring(0, startIndex))
          withStyle(style = SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
            append(suggestion.substring(startIndex, endIndex))
          }
          append(suggestion.substring(endIndex))
        } else {
          append(suggestion)
        }
      }
    }

  // The interaction source is remembered so the row's clickable keeps one source across
  // recompositions; indication is null, so taps show no ripple.
  val PhoneActionIcon = remember { MutableInteractionSource() }

  Row(
    modifier
      .fillMaxWidth()
      .height(38.dp)
      .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
      .clickable(interactionSource = PhoneActionIcon, indication = null) {
        val action =
          SearchAction.SuggestionSelected(
            searchText = searchText,
            suggestion = suggestion,
          )
        onSuggestionClick(action)
      },
    verticalAlignment = Alignment.CenterVertically,
  ) {
    DrawableImage(
      modifier = Modifier.size(36.dp),
      theme = theme,
      size = 36f,
    )

    // Weight 1 lets the text take the space left between the two 36 dp icons.
    Text(
      text = annotatedString,
      modifier =
        Modifier
          .weight(1f, fill = true)
          .padding(start = 8.dp)
          .semantics(mergeDescendants = false) {
            contentDescription =
              "Perform search for item " + annotatedString
          },
      color = color,
      textAlign = TextAlign.Start,
    )

    // The arrow has its own clickable, also without a ripple, which sends FillInSuggestion instead
    // of selecting the suggestion.
    Icon(
      painter = painterResource(com.torsano.R.drawable.baseline_north_west_24),
      contentDescription = "use suggestion " + annotatedString.text,
      modifier =
        Modifier
          .size(36.dp)
          .padding(4.dp)
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
          ) {
            onSuggestionClick(
              SearchAction.FillInSuggestion(
                searchText = searchText,
                suggestion = suggestion,
              ),
            )
          },
      tint = color,
    )
  }
}
