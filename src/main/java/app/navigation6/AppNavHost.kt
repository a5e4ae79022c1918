/*
 * Builds the app's navigation graph. It reads the hosting activity's launch intent to choose an
 * entry-source label and formats a server archive string. Both are handed, together with the
 * injected dependencies, to NavHostBuilder, which supplies the graph to NavHost. The given route
 * is the start destination.
 */
package app.navigation6

import app.bridge3.AppBridge
import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.uri.UriFactory
import app.device.ScreenOrientationUtil
import com.torsano.R
import privacy.ConsentManager

@Composable
fun AppNavHost(
  navController: NavHostController,
  navigateBack: () -> Unit,
  innerPadding: PaddingValues,
  destinationBuilder: UriFactory,
  cmp: ConsentManager,
  screenOrientationUtil: ScreenOrientationUtil,
  route: String,
  onLinkClicked: AppBridge,
  modifier: Modifier = Modifier,
) {
  // Requires the composition to be hosted directly in an Activity, because the unchecked cast
  // throws ClassCastException otherwise.
  val activity = LocalContext.current as Activity
  val str = stringResource(R.string.slideo_server_archive, stringResource(R.string.front), "url")
  // Entry source taken from the launching intent's extras or its deep link query
  val minusOneSource =
    when {
      // The branches are checked in order and the first match wins, so an intent with both
      // is_notification_action and briefings set gives "NOTIFICATIONS".
      activity.intent.getBooleanExtra("is_notification_action", false) -> "NOTIFICATIONS"
      activity.intent.getBooleanExtra("minus_one_entry_source", false) -> "MINUS_ONE"
      activity.intent.getBooleanExtra("briefings", false) -> "BRIEFINGS"
      // A missing data URI or query makes this null, which is not equal to true, so the source
      // becomes null.
      activity.intent.data?.query?.contains("ribbon") == true -> "RIBBON"
      else -> null
    }
  // The route passed in is both the start destination and forwarded to NavHostBuilder.
  NavHost(
    navController = navController,
    startDestination = route,
    modifier = modifier,
    builder =
      NavHostBuilder(
        str,
        navigateBack,
        destinationBuilder,
        cmp,
        onLinkClicked,
        innerPadding,
        route,
        activity,
        screenOrientationUtil,
        minusOneSource
      )
  )
}
