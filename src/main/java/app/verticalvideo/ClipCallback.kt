package app.verticalvideo

import java.time.LocalDateTime

interface ClipCallback {
    fun nowUtc(): LocalDateTime
}
