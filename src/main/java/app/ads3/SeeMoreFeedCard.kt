/*
 * Builds the see-more card: the see-more layout with its localized label, plus a click on that
 * label routed through PendingIntentBuilder with a fixed analytics event name. The label's view id
 * is the index passed to build.
 */
package app.ads3

import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.os.bundleOf
import intents.PendingIntentBuilder
import com.lanvora.content.R
import selbenia.SelbeNiaManager.ContentPayload

data class SeeMoreFeedCard(
    val index: Int,
    val pendingIntentBuilder: PendingIntentBuilder,
) : AdConfigProvider {
    override fun resolveConfig(context: Context): ContentPayload {
        val rootView = RemoteViews(context.packageName, R.layout.layout_feed_card_see_more).also {
            context.getString(R.string.see_more).let { txt -> it.setTextViewText(R.id.txt_see_more, txt) }
        }

        // The bundle holds only the event name, with no article data.
        val bundle = bundleOf(
            "event_name" to "c_lockscreen_m1_click",
        )

        with(rootView) {
            setOnClickPendingIntent(
                R.id.txt_see_more,
                pendingIntentBuilder.build(R.id.txt_see_more, bundle),
            )
        }

        // The extras Bundle returned is empty; the event name rides only in the click intent.
        return ContentPayload(
            rootView,
            Bundle(),
        )
    }
}
