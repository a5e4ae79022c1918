package account.settings.view

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Object containing remembered composable lambdas for the account settings screen.
 */
object AccountComponentsSingletons {

    /**
     * Remember the composable lambda for the filled circle item.
     */
    val ITEM_CONTAINER_LAMBDA = composableLambdaInstance(-1412883183, false, FilledCircleItemLambda)

    /**
     * Remember the composable lambda for the account item icon.
     */
    val ACCOUNT_ITEM_ICON_LAMBDA = composableLambdaInstance(-1517516741, false, AccountItemIconLambda)

    /**
     * Remember the composable lambda for the account item icon.
     */
    val ACCOUNT_ITEM_ICON_ALT_LAMBDA = composableLambdaInstance(1139341030, false, AccountItemIconAltLambda)
}
