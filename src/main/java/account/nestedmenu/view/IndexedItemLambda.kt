package account.nestedmenu.view

/**
 * Passes the list item at the given index to keySelector. The index must be a Number within the
 * list bounds.
 */
class IndexedItemLambda(
    val keySelector: NullResultLambda,
    val list: List<Any?>
) : (Any?) -> Any? {
    // maps an index to the value for the list item at that position
    override fun invoke(index: Any?) =
        keySelector(list[(index as Number).toInt()])
}
