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
import app.theme3.White
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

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
        { WatchLoadingVideoItem(Modifier.fillMaxSize()) }

    /**
     * Resource ids are fixed integers, so the icon and its description always come from the same
     * two resources.
     */
    val verticalHeaderLambda: @Composable BoxScope.() -> Unit = {
        val backPressModifier = Modifier.size(68.dp).align(
            Alignment.Center
        )
        Icon(
            painterResource(2131232138),
            stringResource(2132018173),
            backPressModifier,
            White
        )
    }
}
