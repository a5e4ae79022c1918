/*
 * Builds the vertical-video initializer data and passes it to the dispatcher. It combines the
 * session's user id, the first emitted remote configuration, a hex colour taken from a resource,
 * and a back-event callback that reopens MainActivity. prepare suspends until the configuration
 * flow emits a value.
 */
package app.storyteller9

import android.content.Context
import android.content.Intent
import app.content.mainactivity.StorytellerHelper
import app.device.AppSession
import app.device.DataSource
import app.device.TokenProvider
import app.storyteller5.StorytellerThemeConfigData
import app.storyteller5.StorytellerVerticalVideoInitializerData
import app.verticalvideo2.VerticalVideoInitializerData
import app.verticalvideo2.VerticalVideoInitializerDispatcher
import com.lanvora.content.MainActivity
import com.lanvora.content.R
import data.remote.StorytellerSource
import kotlinx.coroutines.flow.first

internal class StorytellerSetupTask(
 private val messageDispatcher: VerticalVideoInitializerDispatcher,
 private val storytellerConfigRepository: StorytellerSource,
 private val storyIdProvider: AppSession,
 private val windowValidator: DataSource,
 private val activityNameProvider: TokenProvider,
 private val context: Context,
) : StorytellerHelper {
 /**
  * Suspends on the configuration flow's first emission, so it does not return until the repository
  * has a value.
  */
 override suspend fun prepare() {
  // Get user ID from the session
  val userId: String? = storyIdProvider.syncSettings()

  // Get configuration from repository
  val configuration =
   storytellerConfigRepository.storytellerConfiguration.first()

  // Convert Android color to hex string (for theming)
  val colorInt = context.getColor(R.color.background_black)
  // Masking with 0xFFFFFF drops the alpha byte, so 0xFF1A2B3C formats as "#1A2B3C". %06X keeps the
  // leading zeros.
  val backgroundColor = String.format("#%06X", 0xFFFFFF and colorInt)

  val newsConfig = StorytellerVerticalVideoInitializerData(
   apiKey = configuration.apiKey,
   theme = StorytellerThemeConfigData(componentHorizontalPadding = 16, primaryColorHex = backgroundColor, cardTitleTextSize = 14, cardTitleTextLineHeight = 14),
   clipsAdUnitId = configuration.clipsAdUnitId,
   onPlayerBackEvent = {
    // Only relaunch MainActivity when it is not the current activity
    if (activityNameProvider.token != MainActivity::class.java.canonicalName) {
     // The context may not be an Activity, so NEW_TASK is needed. CLEAR_TOP together with
     // SINGLE_TOP brings an existing MainActivity forward instead of stacking a new one.
     val intent = Intent(context, MainActivity::class.java).apply {
      flags = (Intent.FLAG_ACTIVITY_NEW_TASK
       or Intent.FLAG_ACTIVITY_CLEAR_TOP
       or Intent.FLAG_ACTIVITY_SINGLE_TOP)
     }
     context.startActivity(intent)
    }
   },
  )

  // The user id can be null here and is passed on unchanged.
  val initData = VerticalVideoInitializerData(
   userId = userId,
   storytellerVerticalVideoInitializerData = newsConfig,
  )

  // The dispatcher receives a fresh object on each prepare call, including a new callback that
  // captures this context.
  messageDispatcher.onInitializerData(initData)
 }
}
