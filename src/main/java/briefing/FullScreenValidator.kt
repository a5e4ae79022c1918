/*
 * Picks how full-screen briefings are validated, by time window or by screen-off counter, with
 * optional counter settings and a pending-state expiry in minutes.
 */
package briefing

import java.util.concurrent.TimeUnit

data class FullScreenValidator(
    val strategy: ValidatorStrategy,
    val screenOffCounterStrategy: ScreenOffCounterStrategy?,
    val pendingStateExpirationTimeMinutes: Long
) {
    override fun toString(): String {
        return "FullScreenValidator(strategy=$strategy, screenOffCounterStrategy=$screenOffCounterStrategy, pendingStateExpirationTimeMinutes=$pendingStateExpirationTimeMinutes)"
    }

    /**
     * value holds the lowercase string form of each strategy.
     */
    enum class ValidatorStrategy(val value: String) {
        TIME_WINDOW("time_window"),
        SCREEN_OFF_COUNTER("screen_off_counter");
    }

    companion object {
        /**
         * TimeUnit converts 8 hours into 480 minutes.
         */
        val DEFAULT_EXPIRATION_MINUTES = TimeUnit.HOURS.toMinutes(8)

        /**
         * DEFAULT picks TIME_WINDOW and supplies no screen-off counter settings.
         */
        val DEFAULT = FullScreenValidator(
            ValidatorStrategy.TIME_WINDOW,
            null,
            DEFAULT_EXPIRATION_MINUTES
        )
    }
}
