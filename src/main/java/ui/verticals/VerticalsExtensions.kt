/*
 * Provides shared composables and helpers for paged vertical lists. These are a
 * placeholder-covered text skeleton, a network-aware retry trigger, a mapping from paging load
 * states onto the app's LoadState callback, list state chosen by item count, and a thumbnail
 * image. The thumbnail owns one placeholder flag that ResetFlagListener clears on success and
 * EmptyStringFlagListener sets on error.
 */
package ui.verticals

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState as PagingLoadState
import androidx.paging.compose.LazyPagingItems
import app.ui6.ContentCrossfadeAsyncImage
import placeholder.PlaceholderType
import placeholder.insertPlaceholder
import status.time.LoadState
import com.lanvora.lib.designsystem.theme.AppTheme

/**
 * Draws three placeholder-covered text lines shaped like a list item, the last one in the smaller
 * body style.
 */
@Composable
fun LoadingItemPlaceholder(
    modifier: Modifier,
    placeholderType: PlaceholderType = PlaceholderType.SHIMMER,
) {
    // The same string fills every line, so each Text has real content to measure under its
    // placeholder.
    val str1 = stringResource(2132017461)

    Column(modifier) {
        // The height reuses the font size number as dp, so a 16sp style gives a 16.dp bar; the
        // widths step down from 100% to 75% to 25%.
        Text(
            str1,
            Modifier.fillMaxWidth(1000F / 1000F)
                .height(AppTheme.typography.bodyLarge.fontSize.value.dp)
                .insertPlaceholder(type = placeholderType),
            style = AppTheme.typography.bodyLarge
        )

        Spacer(Modifier.size(AppTheme.spacing.smallSpacing))

        Text(
            str1,
            Modifier.fillMaxWidth(750F / 1000F)
                .height(AppTheme.typography.bodyLarge.fontSize.value.dp)
                .insertPlaceholder(type = placeholderType),
            style = AppTheme.typography.bodyLarge
        )

        Spacer(Modifier.size(AppTheme.spacing.smallSpacing))

        Text(
            str1,
            Modifier.fillMaxWidth(250F / 1000F)
                .height(AppTheme.typography.bodyMedium.fontSize.value.dp)
                .insertPlaceholder(type = placeholderType),
            style = AppTheme.typography.bodyMedium
        )
    }
}

@Composable
fun retryIfNetworkError(
    retry: () -> Unit,
    networkAvailable: Boolean?,
    checkNetworkConnection: () -> Unit,
    invalidateNetworkConnection: () -> Unit,
) {
    // This runs directly in composition, so retry fires on every recomposition while
    // networkAvailable is true.
    if (networkAvailable == true) {
        retry()
    }
    val isFirstCheck = remember { mutableStateOf(true) }
    // The effect is keyed on both values. The first launch calls checkNetworkConnection and clears
    // the flag, which relaunches the effect and calls invalidateNetworkConnection. After that,
    // each change of networkAvailable calls invalidateNetworkConnection again.
    LaunchedEffect(isFirstCheck.value, networkAvailable) {
        when {
            isFirstCheck.value -> checkNetworkConnection()
            else -> invalidateNetworkConnection()
        }
        isFirstCheck.value = false
    }
}

/**
 * The checks are independent, so one call can report several states in order. For example, refresh
 * Loading with append Error reports REFRESHING, then ERROR. With no items and nothing loading,
 * nothing is reported.
 */
fun <T : Any> LazyPagingItems<T>.updateLoadingState(onUpdateLoadingState: (LoadState) -> Unit) {
    if (loadState.refresh is PagingLoadState.NotLoading && loadState.append is PagingLoadState.NotLoading && itemCount > 0) onUpdateLoadingState(
        LoadState.LOADED
    )
    if (loadState.refresh is PagingLoadState.Loading) onUpdateLoadingState(LoadState.REFRESHING)
    if (loadState.refresh is PagingLoadState.NotLoading && loadState.append is PagingLoadState.Loading && itemCount > 0) onUpdateLoadingState(
        LoadState.APPENDING
    )
    if (loadState.refresh is PagingLoadState.Error || loadState.append is PagingLoadState.Error) onUpdateLoadingState(LoadState.ERROR)
}


/**
 * While there are no items, returns a fresh list state remembered per paging items instance;
 * otherwise returns the regular remembered list state.
 */
@Composable
fun LazyPagingItems<*>.rememberScrollingListState(): LazyListState {
    val i = this.itemCount
    return when (i) {
        0 -> remember(this) { LazyListState(0, 0) }
        else -> rememberLazyListState()
    }
}

@Composable
fun BoxScope.thumbnailComponent(
    imageUrl: String,
    stringResId: Int,
    thumbnailSize: Dp,
    modifier: Modifier = Modifier,
    placeholderType: PlaceholderType = PlaceholderType.SHIMMER,
) {
    // Starts true so the placeholder overlay shows while loading; success sets it false, and an
    // error keeps it true only when imageUrl is empty.
    val showPlaceholder = remember { mutableStateOf(true) }

    val str = stringResource(stringResId)
    // RoundedCornerShape(8) rounds each corner by 8 percent of the size, and the onError listener
    // is remembered per imageUrl so it compares the current URL.
    ContentCrossfadeAsyncImage(
        imageUrl, str, modifier = modifier
            .align(Alignment.Center)
            .size(thumbnailSize)
            .clip(RoundedCornerShape(8))
            .paint(painterResource(2131231082))
            .insertPlaceholder(showPlaceholder.value, type = placeholderType),
        placeholder = painterResource(2131231082),
        contentScale = ContentScale.Crop,
        onSuccess = remember { ResetFlagListener(showPlaceholder) },
        onError = remember(imageUrl) { EmptyStringFlagListener(showPlaceholder, imageUrl) }
    )
}
