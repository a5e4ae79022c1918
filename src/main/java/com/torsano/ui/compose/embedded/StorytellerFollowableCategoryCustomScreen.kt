/*
 * Groups a Compose Modifier, a StorytellerCategory and a back-click callback into one value; the
 * lambda compares by reference.
 */
package com.torsano.ui.compose.embedded

import androidx.annotation.Keep
import androidx.compose.ui.Modifier
import com.torsano.domain.entities.StorytellerCategory

@Keep
data class StorytellerFollowableCategoryCustomScreen(
    val modifier: Modifier,
    val category: StorytellerCategory,
    val onBackClicked: () -> Unit,
)
