/*
 * Builds the screen for one followable clip category: a toolbar with back and follow controls,
 * then a scrolling column holding a stories row and a clips grid, with empty content and two
 * dialogs layered on top. ClipFollowableCategoryDirection gets a CategoryViewModel keyed by the
 * category name and collects its state flow. It passes that state and the view model callbacks to
 * ClipFollowableCategoryScreen, which hands them to Toolbar, Stories and Clips. Both lists report
 * load start and completion back to the view model through delegates, and the resulting load
 * states decide whether the empty content is drawn. Follow, unfollow and limit-dialog dismissal
 * update the view model first and then notify the caller, while setSystemBarsColor separately
 * recolors the window's system bars.
 */
package app.clip.follow

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.clip.components.FollowableCategoryLimitDialog
import app.clip.analytics.FollowableCategoriesLimitsHolder
import app.category.unfollow.UnfollowCategoryDialog
import app.clips.list.ClipsGridForSearch
import app.logging2.rememberStorytellerComponent as rememberDependencies
import app.stories.list.StoriesRow
import app.ui.empty.EmptyContent
import app.ui.focus.InitialFocusEffect
import app.ui.focus.focusBorder
import app.ui.focus.isTelevision
import ui.common.applyIf as thenIf
import app.retry.SwipeDismissState
import app.retry.SwipeValue as SwipeState
import app.ui.text.ListDimens
import app.search2.applyThemeTextCase as applyTextCase
import app.ui.theme.rememberFontFamily
import app.ui.unit.toSp
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.categories.getAsyncPainter
import java.util.HashMap

/**
 * Draws the 56dp top bar below the status bar, then a divider. The bar holds a back button, a
 * centered one-line title, and either the follow toggle or an empty box of the same size.
 */
@Composable
internal fun Toolbar(
    state: ClipFollowableCategoryState,
    contentColor: Int,
    backgroundColor: Int,
    fontFamily: FontFamily,
    onBackClick: () -> Unit,
    onUnfollowDialogVisibilityChange: (Boolean) -> Unit,
    onFollowClick: () -> Unit
) {
    // These flags are written by onFocusChanged and read by thenIf, so the focus border moves with
    // focus; remember keeps them across recompositions.
    var isBackFocused by remember { mutableStateOf(false) }
    var isFollowFocused by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .height(56.dp)
            .background(Color(backgroundColor)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back control is a 48dp box whose icon is tinted with the content color, so it
        // contrasts with the toolbar background.
        Box(
            modifier = Modifier
                .onFocusChanged { isBackFocused = it.isFocused }
                .thenIf(isBackFocused) { focusBorder(state.theme) }
                .clickable { onBackClick() }
                .size(48.dp)
        ) {
            Icon(
                painter = painterResource(2131231827),
                contentDescription = stringResource(2132017947),
                tint = Color(contentColor)
            )
        }
        // A null displayTitle becomes an empty string; weight(1f) gives the title all the width
        // left between the two 48dp boxes.
        Text(
            text = (state.category.displayTitle ?: ""),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleLarge.copy(
                color = Color(contentColor),
                fontWeight = FontWeight.Bold
            )
        )
        val theme = state.theme
        val isFollowed = state.isFollowed
        // The follow control is drawn only when the limits holder accepts this category type and
        // the current follow status. A null type is passed as an empty string, and
        // isFollowableEnabled is passed as a function reference for the holder to call.
        if (state.followableCategoriesLimitsHolder.isCategoryFollowable(
                state.category.type.orEmpty(),
                isFollowed,
                state.category::isFollowableEnabled
            )
        ) {
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .onFocusChanged { isFollowFocused = it.isFocused }
                    .thenIf(isFollowFocused) { focusBorder(state.theme) }
                    .size(48.dp)
                    .wrapContentSize(Alignment.Center)
                    .clickable {
                        // A followed category asks for confirmation before unfollowing
                        if (state.isFollowed) onUnfollowDialogVisibilityChange(true) else onFollowClick()
                    }
                    .semantics { selected = state.isFollowed }
            ) {
                // Picks one of four icon URLs by theme darkness and follow status; a missing level
                // anywhere in settingsTheme yields null.
                val iconUrl = if (theme.isDark)
                    if (isFollowed) state.settingsTheme?.dark?.categoryScreen?.followIcons?.followed else state.settingsTheme?.dark?.categoryScreen?.followIcons?.unfollowed
                else
                    if (isFollowed) state.settingsTheme?.light?.categoryScreen?.followIcons?.followed else state.settingsTheme?.light?.categoryScreen?.followIcons?.unfollowed

                // With a non-blank URL the icon is 48dp and untinted, so the image keeps its own
                // colors; with a null or blank URL it is tinted with the content color.
                Icon(
                    painter = getAsyncPainter(iconUrl, isFollowed),
                    contentDescription = null,
                    modifier = if (iconUrl?.isNotBlank() == true) Modifier.size(48.dp) else Modifier,
                    tint = if (iconUrl?.isNotBlank() == true) Color.Unspecified else Color(contentColor)
                )
            }
        } else {
            // An empty box of the same 48dp width keeps the title centered when the follow control
            // is hidden.
            Box(modifier = Modifier.size(48.dp))
        }
    }
    // The divider color resource is chosen by whether the theme is dark.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = colorResource(if (state.theme.isDark) 2131100681 else 2131100682)
    )
}

/**
 * Runs onUpdateTheme with the current context and system dark-mode flag through
 * DisposableStatusBarEffect, which receives the callback, the context and the flag.
 */
@Composable
fun UpdateThemeEffect(onUpdateTheme: (Context, Boolean) -> Unit) {
    val isSystemInDarkTheme = isSystemInDarkTheme()
    val context = LocalContext.current

    // Because the effect is keyed on isSystemInDarkTheme, it is disposed and created again on each
    // system theme switch, so the callback gets the new flag.
    DisposableEffect(isSystemInDarkTheme, effect = DisposableStatusBarEffect({ onUpdateTheme(context, isSystemInDarkTheme) }, context, isSystemInDarkTheme))
}

/**
 * Applies one color to the window's system bars. On API 35 and above it sets the decor view
 * background and the navigation bar together; below that it animates the status and navigation
 * bars from the current status bar color.
 */
fun setSystemBarsColor(window: Window, color: Int) {
    if (Build.VERSION.SDK_INT >= 35) {
        // On API 35+ the color goes to the decor view background instead of the status bar
        val background = window.decorView.background?.mutate() as? ColorDrawable
        // Nothing is written when the decor background already has the target color.
        if (background?.color != color) {
            window.decorView.setBackgroundColor(color)
            window.navigationBarColor = color
        }
        return
    }
    val statusBarColor = window.statusBarColor
    // When the status bar already has the target color, both bars are set directly with no
    // animation.
    if (statusBarColor == color) {
        window.statusBarColor = color
        window.navigationBarColor = color
        return
    }
    // ofArgb blends each ARGB channel over 200 ms; from opaque black to opaque white, for example,
    // the halfway frame is mid gray. Each frame writes the same color to both bars, so the
    // navigation bar follows the status bar's starting color rather than its own.
    val animator = ValueAnimator.ofArgb(statusBarColor, color)
    animator.duration = 200L
    animator.addUpdateListener { animation ->
        val animatedColor = animation.animatedValue as Int
        window.statusBarColor = animatedColor
        window.navigationBarColor = animatedColor
    }
    animator.start()
}

/**
 * Renders the clips section title, then a search-driven grid of at most 20 square cells whose load
 * events reach the caller through ClipsListViewDelegate.
 */
@Composable
internal fun Clips(
    state: ClipFollowableCategoryState,
    contentColor: Int,
    fontFamily: FontFamily,
    onContentChange: HashMap<String, Any>,
    onClipsLoadStarted: () -> Unit,
    onClipsLoadComplete: (Boolean, Int) -> Unit
) {
    // The title's letter case follows the theme.
    val title = applyTextCase(stringResource(2132018017), state.theme)
    val theme = state.theme

    Text(
        text = title,
        modifier = Modifier
            .padding(start = 12.dp, top = ListDimens.titleTopPadding, bottom = 16.dp)
            .wrapContentWidth(),
        color = Color(contentColor),
        fontSize = toSp(theme.lists.title.textSize),
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = toSp(theme.lists.title.lineHeight)
    )

    // In inspection mode a gray 226dp box is drawn instead of the grid, so previews render without
    // building a data model.
    if (LocalInspectionMode.current) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(226.dp)
                .padding(horizontal = 12.dp)
                .background(Color.Gray)
        )
    } else {
        // The grid is driven by state.searchInput with an empty collection name; the shared
        // HashMap is passed as the data model context with String values, and the grid gets its
        // own list state.
        ClipsGridForSearch(
            modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
            dataModel = StorytellerClipsDataModel(
                collection = "",
                displayLimit = 20,
                cellType = StorytellerListViewCellType.SQUARE,
                context = onContentChange as HashMap<String, String>,
            ),
            listViewDelegate = ClipsListViewDelegate(onClipsLoadStarted, onClipsLoadComplete),
            searchInput = state.searchInput,
            listState = rememberLazyListState(),
            scrollWeight = 0.0f,
        )
    }
}

/**
 * Turns the theme into a content color and a background color (white on black when dark, black on
 * white when light). Toolbar and lazy list sit in a column inside a Box, so the empty content and
 * dialogs draw above them.
 */
@Composable
internal fun ClipFollowableCategoryScreen(
    modifier: Modifier,
    state: ClipFollowableCategoryState,
    onContentChange: HashMap<String, Any>,
    onClipsLoadStarted: () -> Unit,
    onClipsLoadComplete: (Boolean, Int) -> Unit,
    onStoriesLoadStarted: () -> Unit,
    onStoriesLoadComplete: (Boolean, Int) -> Unit,
    onBackClick: () -> Unit,
    onFollowClick: () -> Unit,
    onUnfollowConfirm: () -> Unit,
    onUnfollowDialogVisibilityChange: (Boolean) -> Unit,
    onLimitDialogDismiss: () -> Unit,
    onLimitDialogAction: (Action) -> Unit
) {
    val theme = state.theme
    val isDarkTheme = theme.isDark
    val contentColor = if (isDarkTheme) theme.colors.white.primary else theme.colors.black.primary
    val backgroundColor = if (isDarkTheme) theme.colors.black.primary else theme.colors.white.primary
    val fontFamily = rememberFontFamily(theme.lists.title.font, LocalContext.current)

    // On a television the root box carries this focus requester, which InitialFocusEffect
    // receives; on other devices it is not attached to any node.
    val focusRequester = remember { FocusRequester() }
    InitialFocusEffect(focusRequester)
    val isTv = isTelevision()

    Box(
        modifier = modifier
            .thenIf(isTv) { focusRequester(focusRequester) }
            .fillMaxSize()
            .background(Color(backgroundColor))
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Toolbar(
                state,
                contentColor,
                backgroundColor,
                fontFamily,
                onBackClick,
                onUnfollowDialogVisibilityChange,
                onFollowClick
            )
            // Stories come first and clips second, each as a single item of the lazy column.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = rememberLazyListState()
            ) {
                item {
                    Stories(
                        state = state,
                        contentColor = contentColor,
                        fontFamily = fontFamily,
                        onContentChange = onContentChange,
                        onStoriesLoadStarted = onStoriesLoadStarted,
                        onStoriesLoadComplete = onStoriesLoadComplete
                    )
                }
                item {
                    Clips(state, contentColor, fontFamily, onContentChange, onClipsLoadStarted, onClipsLoadComplete)
                }
            }
        }

        // Shown only once both lists have finished loading without any content
        if (!state.storiesLoadState.isLoading &&
            !state.clipsLoadState.isLoading &&
            state.storiesLoadState.isEmpty &&
            state.clipsLoadState.isEmpty
        ) {
            // For example, stories finished with no items and clips finished with no items gives
            // this view on top of the column.
            EmptyContent(Color(contentColor))
        }

        // The toolbar sets this flag to true; the dialog gets the same visibility callback so it
        // can close itself.
        if (state.isUnfollowDialogShowing) {
            UnfollowCategoryDialog(onUnfollowConfirm, onUnfollowDialogVisibilityChange)
        }

        // The limit is looked up by category type. Showing this dialog requires the holder to
        // return a limit for that type, because the non-null assertion throws on null.
        if (state.limitDialogIsShowing) {
            val limit = state.followableCategoriesLimitsHolder.getCategoryLimit(
                state.category.type
            )
            FollowableCategoryLimitDialog(limit!!, onLimitDialogDismiss, onLimitDialogAction)
        }
    }
}

/**
 * Entry point that connects a CategoryViewModel to the screen and adds the caller's callbacks
 * after the view model actions.
 */
@Composable
internal fun ClipFollowableCategoryDirection(
    category: StorytellerCategory,
    modifier: Modifier,
    followableCategoriesLimitsHolder: FollowableCategoriesLimitsHolder,
    theme: UiTheme.Theme,
    swipeDismissState: SwipeDismissState,
    onContentChange: HashMap<String, Any>,
    onBackClick: () -> Unit,
    onFollow: () -> Unit,
    onUnfollow: () -> Unit,
    onLimitDialogAction: (Action) -> Unit,
    onLimitDialogDismiss: () -> Unit
) {
    // The dependency graph is extended with this category and theme, then given to the view model
    // factory.
    val dependencies = rememberDependencies { it.withCategory(category, theme) }
    // Keying by category.name gives each category its own view model in the store owner, so
    // another category never gets this state.
    val viewModel: CategoryViewModel = viewModel(
        key = category.name,
        factory = CategoryViewModelFactory(dependencies)
    )
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes after that.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // The holder is passed to the view model again whenever a different holder instance arrives.
    LaunchedEffect(followableCategoriesLimitsHolder) {
        viewModel.setFollowableCategoriesLimitsHolder(followableCategoriesLimitsHolder)
    }

    // The theme effect is composed only while the swipe container is Opened; any other swipe state
    // removes it and disposes it.
    if (swipeDismissState.state.value == SwipeState.Opened) {
        UpdateThemeEffect(viewModel::updateTheme)
    }

    ClipFollowableCategoryScreen(
        modifier = modifier,
        state = state,
        onContentChange = onContentChange,
        onClipsLoadStarted = viewModel::onClipsLoadStarted,
        onClipsLoadComplete = viewModel::onClipsLoadComplete,
        onStoriesLoadStarted = viewModel::onStoriesLoadStarted,
        onStoriesLoadComplete = viewModel::onStoriesLoadComplete,
        onBackClick = { onBackClick() },
        onFollowClick = {
            viewModel.follow()
            onFollow()
        },
        onUnfollowConfirm = {
            viewModel.unfollow()
            onUnfollow()
        },
        onUnfollowDialogVisibilityChange = viewModel::setUnfollowDialogVisible,
        onLimitDialogDismiss = {
            viewModel.dismissLimitDialog()
            onLimitDialogDismiss()
        },
        onLimitDialogAction = onLimitDialogAction
    )
}

/**
 * Mirrors Clips for stories: a title, then a 226dp StoriesRow with no categories and at most 20
 * square cells, driven by state.searchInput; load events reach the caller through
 * StoriesListViewDelegate.
 */
@Composable
internal fun Stories(
    state: ClipFollowableCategoryState,
    contentColor: Int,
    fontFamily: FontFamily,
    onContentChange: HashMap<String, Any>,
    onStoriesLoadStarted: () -> Unit,
    onStoriesLoadComplete: (Boolean, Int) -> Unit
) {
    val title = applyTextCase(stringResource(2132018038), state.theme)
    val theme = state.theme

    Text(
        text = title,
        modifier = Modifier
            .padding(start = 12.dp, top = ListDimens.titleTopPadding, bottom = 16.dp)
            .wrapContentWidth(),
        color = Color(contentColor),
        fontSize = toSp(theme.lists.title.textSize),
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = toSp(theme.lists.title.lineHeight)
    )

    // In inspection mode a gray box of the same 226dp height is drawn instead of the row.
    if (LocalInspectionMode.current) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(226.dp)
                .padding(horizontal = 12.dp)
                .background(Color.Gray)
        )
    } else {
        StoriesRow(
            modifier = Modifier.fillMaxWidth().height(226.dp),
            dataModel = StorytellerStoriesDataModel(
                categories = emptyList(),
                displayLimit = 20,
                cellType = StorytellerListViewCellType.SQUARE,
                context = onContentChange as HashMap<String, String>
            ),
            listViewDelegate = StoriesListViewDelegate(onStoriesLoadStarted, onStoriesLoadComplete),
            searchInput = state.searchInput
        )
    }
}
