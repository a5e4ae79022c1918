package app.category.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.category.view.CategoryDestination
import navactions.CategoryNavigation

// Content of the category screen destination
internal fun CategoryScreenContent(
    onBack: () -> Unit,
    categoryNavigation: CategoryNavigation,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CategoryDestination(
        onBack = onBack,
        categoryNavigation = categoryNavigation,
    )
}
