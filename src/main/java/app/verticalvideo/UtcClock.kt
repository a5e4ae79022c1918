package app.verticalvideo

import java.time.LocalDateTime

/** The current time in UTC, for the IAB string expiry. */
class UtcClock : ClipCallback {
    override fun nowUtc(): LocalDateTime = currentUtcDateTime()
}
