package intents

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvora.content.features.minusone.MinusOneActivity

/**
 * The minus-one cards' click intents: each opens MinusOneActivity with the card's extras (its
 * "event_name" and article), one pending intent per request code.
 */
class MinusOneActivityPendingIntentBuilder(private val context: Context) : PendingIntentBuilder {
    override fun build(requestCode: Int, extras: Bundle): PendingIntent =
        PendingIntent.getActivity(
            context,
            requestCode,
            Intent(context, MinusOneActivity::class.java).putExtras(extras),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
}
