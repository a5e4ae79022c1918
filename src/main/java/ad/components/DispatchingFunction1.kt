/*
 * A single Function1 whose behavior is selected by id.
 */
package ad.components

import app.feed.ads.FeedItem2
import dimens.FloatFormatter
import graphlayout.Node

class DispatchingFunction1 (
  private val id: Int
) : Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    // Id 1 returns the Node's index as a String. Id 0 and every other id only cast the argument
    // and return Unit.
    when(id) {
      0 -> {
        // The cast throws if the argument is not of the expected type, even though the value is
        // never used.
        val feedItem: FeedItem2 = p1 as FeedItem2
        return Unit
      }
      1 -> {
        val it: Node = p1 as Node
        return it.index.toString()
      }
      else -> {
        val formatter: FloatFormatter = p1 as FloatFormatter
        return Unit
      }
    }
  }
}
