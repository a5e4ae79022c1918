/*
 * Supplies the empty feed card: the empty-card layout for the given context's package, paired with
 * an empty extras Bundle; resolveConfig does not read index.
 */
package app.ads3

import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.lanvora.content.R
import selbenia.SelbeNiaManager.ContentPayload

data class EmptyCard(
    val index: Int,
) : AdConfigProvider {
    override fun resolveConfig(context: Context): ContentPayload =
        ContentPayload(
            RemoteViews(context.packageName, R.layout.layout_feed_card_empty),
            Bundle(),
        )
}
