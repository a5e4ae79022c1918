package com.torsano.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.lists.StorytellerListState
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.home.HomeItem
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import tiles.getFontFamily
import ui.common.applyCase

/**
 * The home screen that StorytellerHomeFragment hosts: the home's rows, one per home item, in a
 * LazyColumn on [state]. The reload callback is handed to [bindHomeState] once per home id; the
 * fragment binds it to its StorytellerHomeState, whose reloadData scrolls to the top and then runs
 * it. Reloading refreshes every row shown.
 *
 * No file of this version fetches the home feed (HomeDto has no endpoint and no repository), so
 * the items are the ones this view's state holds, and nothing is loaded from the network here.
 */
@Composable
internal fun StorytellerHomeView(
    id: String,
    theme: UiTheme?,
    uiStyle: StorytellerListViewStyle,
    state: LazyListState,
    bindHomeState: (reloadCallback: () -> Unit) -> Unit,
    analyticsContext: HashMap<String, String>,
) {
    // Kept per home id, so another home starts empty and with no row states of the previous one.
    val items = remember(id) { mutableStateListOf<HomeItem>() }
    val rowStates = remember(id) { HashMap<String, StorytellerListState>() }

    LaunchedEffect(id) {
        bindHomeState {
            // Each row refreshes as on its own pull to refresh.
            rowStates.values.forEach { rowState -> rowState.onRefresh?.invoke() }
        }
    }

    val activeTheme = (theme ?: UiTheme.create()).resolve(LocalContext.current, uiStyle)

    LazyColumn(modifier = Modifier.fillMaxSize(), state = state) {
        // Shown in the feed's sort order.
        items(items.sortedBy { it.sortOrder }, key = { it.itemId }) { item ->
            StorytellerHomeRow(
                item = item,
                theme = activeTheme,
                rowState = rowStates.getOrPut(item.itemId) { StorytellerListState() },
            )
        }
    }
}

/**
 * One home row: its title in the theme's home header style; an empty title shows no header.
 */
@Composable
private fun StorytellerHomeRow(
    item: HomeItem,
    theme: UiTheme.Theme,
    rowState: StorytellerListState,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (item.title.isNotEmpty()) {
            val header = theme.home.header
            Text(
                text = header.textCase.applyCase(item.title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = theme.lists.row.startInset.dp, end = theme.lists.row.endInset.dp),
                color = Color(header.textColor),
                fontSize = header.textSize.sp,
                lineHeight = header.lineHeight.sp,
                fontFamily = getFontFamily(
                    header.font,
                    ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.BLACK,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
