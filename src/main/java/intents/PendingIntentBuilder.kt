package intents

import android.app.PendingIntent
import android.os.Bundle

interface PendingIntentBuilder {
    fun build(requestCode: Int, extras: Bundle): PendingIntent
}
