package app.briefings9

import app.briefings.data.CacheRepository
import app.device.ClockProvider
import app.notification9.TimedItem
import app.notification9.TimedItem.TimingType.SCREEN_OFF_COUNTER
import app.notification9.TimedItem.TimingType.TIME_WINDOW
import briefing.BriefingsConfigurationModel
import briefing.TimeWindowModel
import data.remote.ModelRepository

class BriefingsLauncherRepository(
 private val windowSource: CacheRepository,
 private val briefingsConfigurationRepository: ModelRepository,
 private val screenStateSource: ClockProvider,
 private val fullScreenValidator: TimedItem
)
{

 /**
  * Returns "screen_off_counter" for that validator type, the configured window id for TIME_WINDOW,
  * and "outside_window" when there is no window or its id is null.
  */
 suspend fun getWindowReason(): String
 {
  return when( fullScreenValidator.type )
  {
   SCREEN_OFF_COUNTER ->
   {
    "screen_off_counter"
   }
   TIME_WINDOW ->
   {
    // The configuration is only loaded in the time-window case.
    val briefingsConfigurationModel: BriefingsConfigurationModel =
    briefingsConfigurationRepository.loadModels()

    val timeWindowModel: TimeWindowModel? =
    briefingsConfigurationModel.timeWindow

    timeWindowModel?.id
   }
  } ?: "outside_window"
 }
}
