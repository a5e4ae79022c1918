package app.watch

import H.h_2
import J.g_2
import a0.n2_2
import a0.t0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui6.SuccessContentSnackbar
import r0.d_2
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
    val snackbarLambda: @Composable (n2_2) -> Unit =
        { data -> SuccessContentSnackbar(data) }

    /**
     * Receiver-scoped so it can be passed where a g_2 content block is expected; the argument is
     * fixed, so every placeholder item looks alike.
     */
    val itemLambda: @Composable g_2.() -> Unit =
        { WatchComponents.WatchLoadingVideoItem(androidx.compose.foundation.layout.i_2.c) }

    /**
     * Resource ids are fixed integers, so the icon and its description always come from the same
     * two resources.
     */
    val verticalHeaderLambda: @Composable h_2.() -> Unit = {
        val backPressModifier = c(
            androidx.compose.foundation.layout.i_2.l(Modifier, 68),
            d_2.a_2.e
        )
        t0_2.a(
            painterResource(2131232138),
            stringResource(2132018173),
            backPressModifier,
            white
        )
    }
}
