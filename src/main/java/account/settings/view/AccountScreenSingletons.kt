package account.settings.view

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Singleton lambda for the account screen.
 */
object AccountScreenSingletons {

    /**
     * Lambda for displaying a snackbar.
     */
    val SNACKBAR_LAMBDA = composableLambdaInstance(-1147141517, false, SnackbarLambda)
}
