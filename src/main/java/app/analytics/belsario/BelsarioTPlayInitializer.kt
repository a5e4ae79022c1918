/*
 * Starts the Belsario TPlay SDK with debug mode off and the app id read from resources, then
 * attaches the analytics listener to the SDK's analytics manager.
 */
package app.analytics.belsario

import android.app.Application
import android.content.Context
import app.init.Initializer
import com.lanvora.content.R
import tv.belsario.tplay.BelsarioTPlay
import tv.belsario.tplay.BelsarioTPlayOptions
import tv.belsario.tplay.analytics.BelsarioTPlayAnalyticsManager

/**
 * Starts Belsario TPlay and registers the analytics listener once it is initialised.
 */
class BelsarioTPlayInitializer(
    private val context: Context,
    private val listener: BelsarioAnalyticsListener,
) : Initializer {
    override fun init() {
        val tPlayOptions = BelsarioTPlayOptions()
        tPlayOptions.debugMode = false
        // The context must be the Application, or this cast throws. The listener is registered
        // only after init returns.
        BelsarioTPlay.init(
            context as Application,
            context.getString(R.string.belsario_app_id),
            tPlayOptions
        )
        BelsarioTPlayAnalyticsManager.getInstance().addListener(listener = listener)
    }

}
