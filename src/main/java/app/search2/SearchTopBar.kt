/*
 * Draws the search screen's top bar: a back button, a rounded search field with a leading icon and
 * an optional clear button, and a trailing action that is either a dismiss text or a search icon.
 * The typed text lives in local state that is updated on each keystroke and reported to
 * searchEventHandler as a SearchAction, while the query in SearchUiState flows back in and
 * overwrites the field only when the two differ. Loading state, visibility flags and the
 * no-suggestions flag all come from searchUiState on every recomposition. SearchTopBarEffect is
 * started once and shares the field's focus requester and text holder.
 */
package app.search2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import app.clip.components.debounceClickable
import focus.focusBorder
import tiles.getFontFamily
import app.search.SearchEventHandler
import app.search.SearchViewModel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun SearchTopBar(
    modifier: Modifier,
    theme: UiTheme.Theme,
    searchViewModel: SearchViewModel,
    searchUiState: SearchUiState,
    searchEventHandler: SearchEventHandler
) {
    val context = LocalContext.current
    val view = LocalView.current
    val searchFocusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // The MutableState object is kept as a named value so that SearchTopBarEffect can receive the
    // holder itself and share the same state, while the delegated var below gives this function
    // plain reads and writes.
    val searchTextHolder = remember { mutableStateOf(TextFieldValue("")) }
    var searchTextState by searchTextHolder
    var isBackFocused by remember { mutableStateOf(false) }
    var isActionFocused by remember { mutableStateOf(false) }
    // rememberSaveable keeps this flag across activity recreation, so the one-time focus request
    // below is not repeated after a rotation, which plain remember would allow.
    var shouldRequestFocus by rememberSaveable { mutableStateOf(true) }

    // Focus the search field only the first time the bar is shown
    LaunchedEffect(Unit) {
        if (shouldRequestFocus) {
            searchFocusRequester.requestFocus()
            shouldRequestFocus = false
        }
    }

    LaunchedEffect(Unit) {
        // Runs once for the life of this composition, because the key is Unit. It is handed the
        // same focus requester and text holder that the field below uses.
        SearchTopBarEffect(coroutineScope, searchViewModel, focusManager, view, searchFocusRequester, searchTextHolder).run()
    }

    val query = searchUiState.searchText
    // Keyed on the ui state's query, so it reruns only when that string changes. The field is
    // replaced only when its text differs, which leaves the user's cursor alone for a query they
    // just typed. For example, an external query of "cat" becomes TextFieldValue("cat",
    // TextRange(3)), with the cursor at the end.
    LaunchedEffect(query) {
        if (searchTextState.text != query) {
            searchTextState = TextFieldValue(query, TextRange(query.length))
        }
    }

    val isDark = theme.isDark
    val colors = theme.colors
    // Hint text uses the secondary shade and typed text the primary shade, taking white on a dark
    // theme and black otherwise.
    val hintColor = (if (isDark) colors.white else colors.black).secondary
    val textColor = if (isDark) colors.white.primary else colors.black.primary
    // The when is used as an expression with no else branch, so it must cover every drawable kind.
    // A file-based icon loads asynchronously and shows a local placeholder until it arrives.
    val backPainter = when (val backIcon = theme.search.backIcon) {
        is ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource ->
            painterResource(backIcon.drawable)
        is ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableFile ->
            rememberAsyncImagePainter(
                model = backIcon.url,
                placeholder = painterResource(2131231850)
            )
    }
    val font = getFontFamily(
        theme.font,
        ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR
    )
    val isLoading = searchUiState.isLoading
    // The IME key offers Search only when nothing is loading and the field has text. Empty text,
    // or a search in progress, gives ImeAction.None.
    val keyboardOptions = if (!isLoading && searchTextState.text.isNotEmpty()) {
        KeyboardOptions(imeAction = ImeAction.Search)
    } else {
        KeyboardOptions(imeAction = ImeAction.None)
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // While loading, the default actions are used, so the IME key cannot start a second search
    // before the current one finishes.
    val keyboardActions = if (isLoading) {
        KeyboardActions.Default
    } else {
        // Hides the keyboard and clears focus before searching; the search action carries the
        // ui state's no-suggestions flag, the value SearchEventHandler's OnSearchTriggered reads.
        KeyboardActions(onSearch = {
            keyboardController?.hide()
            focusManager.clearFocus()
            searchEventHandler(SearchAction.OnSearchTriggered(searchUiState.noSuggestionResults))
        })
    }

    // The row's height is MinTouchTarget, so the back box, the search pill and the trailing action
    // all share that height.
    Row(
        modifier = modifier
            .height(MinTouchTarget)
            .fillMaxWidth()
            .padding(start = 8.dp, top = 4.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back box has no ripple (indication is null) and relies on focusBorder to show
        // keyboard focus. The border takes the primary color when focused and is transparent
        // otherwise.
        Box(
            modifier = Modifier
                .size(MinTouchTarget)
                .onFocusChanged { isBackFocused = it.isFocused }
                .focusBorder(isBackFocused) { focused ->
                    if (focused) {
                        Color(if (theme.isDark) theme.colors.white.primary else theme.colors.black.primary)
                    } else {
                        Color.Transparent
                    }
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { searchEventHandler(SearchAction.SearchBackPressed) }
                )
        ) {
            Icon(
                painter = backPainter,
                contentDescription = stringResource(2132017947),
                tint = Color(view.context.resources.getColor(if (isDark) 2131100714 else 2131100715, null))
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the search pill all the width left over after the back box, the spacer
        // and the trailing action. Its focusable(false), and the one on the inner row, keep focus
        // from stopping anywhere in the pill except the text field.
        Box(
            modifier = Modifier
                .height(40.dp)
                .weight(1f)
                .background(
                    colorResource(if (isDark) 2131100711 else 2131100712),
                    RoundedCornerShape(4.dp)
                )
                .focusable(false),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.focusable(false),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This icon is hidden from accessibility services because the text field carries
                // the same description string.
                Icon(
                    painter = painterResource(2131231865),
                    contentDescription = stringResource(2132017967),
                    modifier = Modifier
                        .semantics { invisibleToUser() }
                        .padding(start = 8.dp)
                        .size(20.dp)
                        .focusable(false),
                    tint = Color(resolveThemeColor(theme, view.context))
                )
                // The local state is updated before the event is sent, so the field shows the
                // keystroke right away. Only the text is reported; cursor and selection stay
                // local.
                BasicTextField(
                    value = searchTextState,
                    onValueChange = {
                        searchTextState = it
                        searchEventHandler(SearchAction.SearchTextChanged(it.text))
                    },
                    modifier = Modifier
                        .weight(1f)
                        .onFocusChanged { searchEventHandler(SearchAction.OnFocusChanged(it.isFocused)) }
                        .fillMaxWidth()
                        .focusRequester(searchFocusRequester)
                        .padding(horizontal = 2.dp)
                        .background(Color.Transparent, RectangleShape)
                        .semantics { contentDescription = context.getString(2132017967) },
                    textStyle = TextStyle.Default.copy(
                        color = Color(textColor),
                        fontSize = 18.sp,
                        fontFamily = font,
                        textAlign = TextAlign.Start
                    ),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    cursorBrush = SolidColor(Color(if (isDark) colors.white.primary else colors.black.primary)),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The hint is drawn only while the text is empty. innerTextField is
                            // drawn after it, so the cursor appears on top of the hint.
                            if (searchTextState.text.isEmpty()) {
                                Text(
                                    text = stringResource(2132017967),
                                    color = Color(hintColor),
                                    fontFamily = font
                                )
                            }
                            innerTextField()
                        }
                    }
                )
                // Visibility comes from the ui state flag, not from the local text. Clearing sends
                // SearchCleared and reopens the keyboard; the field empties only when the ui
                // state's query changes and the effect above copies it back.
                if (searchUiState.clearButtonVisibility) {
                    IconButton(
                        onClick = {
                            keyboardController?.show()
                            searchEventHandler(SearchAction.SearchCleared)
                        },
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(20.dp),
                        enabled = true
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = Color(resolveThemeColor(theme, view.context))
                        )
                    }
                }
            }
        }
        // Shared by the Text and Image branches below. Only one of them is composed at a time, so
        // they never use it together.
        val actionInteractionSource = remember { MutableInteractionSource() }
        // Click action of the trailing button, shared by the debounced box and the button itself
        val actionClick = remember { mutableStateOf<(() -> Unit)?>(null) }
        // A debounced click on the outer box calls whatever lambda actionClick holds at that
        // moment. The lambda is assigned while composing whichever branch is shown, and it may be
        // null before that.
        Box(
            modifier = Modifier
                .debounceClickable { actionClick.value?.invoke() }
                .onFocusChanged { isActionFocused = it.isFocused }
                .focusBorder(isActionFocused) { focused ->
                    if (focused) {
                        Color(if (theme.isDark) theme.colors.white.primary else theme.colors.black.primary)
                    } else {
                        Color.Transparent
                    }
                }
                .wrapContentSize()
                .padding(start = 8.dp, top = 4.dp, end = 8.dp)
        ) {
            // The filters flag takes precedence. The search icon is shown only when it is false
            // and searchBtnVisible is true.
            if (searchUiState.searchFilters) {
                // Dismissing hides the keyboard and clears focus before the event is sent, in the
                // same order as the IME search action.
                actionClick.value = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    searchEventHandler(SearchAction.SearchDismissed)
                }
                Text(
                    text = stringResource(2132018034),
                    modifier = Modifier
                        .focusable(true)
                        .align(Alignment.Center)
                        .clickable(
                            interactionSource = actionInteractionSource,
                            indication = null,
                            enabled = query.isNotEmpty(),
                            onClick = { actionClick.value?.invoke() }
                        )
                        .semantics { role = Role.Button },
                    color = Color(textColor)
                )
            } else if (searchUiState.searchBtnVisible) {
                // Unlike the IME search action, this trigger leaves the keyboard and focus as they
                // are. It sends the same OnSearchTriggered action with the current no-suggestions
                // flag.
                actionClick.value = { searchEventHandler(SearchAction.OnSearchTriggered(searchUiState.noSuggestionResults)) }
                Image(
                    painter = painterResource(2131231851),
                    contentDescription = stringResource(2132017968),
                    modifier = Modifier
                        .focusable(true)
                        .size(MinTouchTarget)
                        .align(Alignment.Center)
                        .clickable(
                            interactionSource = actionInteractionSource,
                            indication = null,
                            onClick = { actionClick.value?.invoke() }
                        ),
                    colorFilter = ColorFilter.tint(Color(textColor))
                )
            }
        }
    }
}
