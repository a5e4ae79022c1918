/*
 * Reads the url from a state cast to OpenByDelegateState; other states throw.
 */
package app.pager

class SheetModelSelector(private val state: BottomSheetState) : () -> String? {
  override operator fun invoke() = (state as OpenByDelegateState).url
}
