package app.watch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui6.SuccessContentSnackbar
import androidx.compose.ui.Alignment
import theme.white

/**
 * Lambda cache for Watch screen composables.
 * Kotlin caches lambdas as singleton instances when they capture no variables.
 */
object WatchLambdas {
    /**
     * Captures nothing, so the same instance is reused on every recomposition and never forces the
     * snackbar host to recompose.
     */
    val snackbarLambda: @Composable (SnackbarData) -> Unit =
        { data -> SuccessContentSnackbar(data) }

    /**
     * Receiver-scoped so it can be passed where a LazyItemScope content block is expected; the argument is
     * fixed, so every placeholder item looks alike.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit =
        { WatchComponents.WatchLoadingVideoItem(androidx.compose.foundation.layout.i_2.c) }

    /**
     * Resource ids are fixed integers, so the icon and its description always come from the same
     * two resources.
     */
    val verticalHeaderLambda: @Composable BoxScope.() -> Unit = {
        val backPressModifier = androidx.compose.foundation.layout.i_2.l(Modifier, 68).align(
            Alignment.Center
        )
        Icon(
            painterResource(2131232138),
            stringResource(2132018173),
            backPressModifier,
            white
        )
    }
}
