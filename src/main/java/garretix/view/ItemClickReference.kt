/*
 * Wraps a receiver as a two-argument function that forwards a position and a ScrollDirection to
 * its onItemClick.
 */
package garretix.view

import direction.ScrollDirection
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference that forwards item clicks to an [ItemListener].
 */
class ItemClickReference(
  arity: Int,
  receiver: Any?,
  owner: Class<*>?,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Int, ScrollDirection) -> Any? {
  /**
   * Throws ClassCastException if the receiver is not an ItemListener. The Unit return type
   * satisfies the declared Any?.
   */
  override fun invoke(position: Int, direction: ScrollDirection): Unit =
    (receiver as ItemListener).onItemClick(position, direction)
}
