package app.category.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.category.view.CategoryDestination
import state.CategoryScreenState

// Content of the category screen destination
internal fun CategoryScreenContent(
    onCategoryScreenEvent: () -> Unit,
    categoryScreenState: CategoryScreenState,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CategoryDestination(
        onCategoryScreenEvent = onCategoryScreenEvent,
        categoryScreenState = categoryScreenState,
        null
    )
}
