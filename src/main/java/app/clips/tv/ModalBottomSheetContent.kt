/*
 * Supplies a modal bottom sheet's ColumnScope content. On each composition it applies the status
 * bar icon adjustment, renders bottomSheetContent, and turns that content's hide request into an
 * animated hide followed by reporting the stored result.
 */
package app.clips.tv

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterial3Api::class)
class ModalBottomSheetContent<T>(
	private val sheetState: SheetState,
	private val expanded: Boolean,
	private val content: (T) -> Unit,
	private val sheetProperties: BottomSheetProperties,
	private val testTag: String,
	private val onDismissRequest: (T) -> Unit,
	private val scope: CoroutineScope,
	private val onHidden: (T?) -> Unit,
	private val resultRef: Ref.ObjectRef<T?>
) : (ColumnScope) -> Unit {

	@Composable
	override fun invoke(modalSheetScope: ColumnScope) {
		sheetState.applyStatusBarIconsFix()

		bottomSheetContent(
			expanded = expanded,
			content = content,
			sheetProperties = sheetProperties,
			testTag = testTag,
			onDismissRequest = onDismissRequest,
			onHide = {
				// Hide the sheet first, then report the stored result
				scope.launch {
					// hide() suspends until the animation ends, so onHidden runs only afterward
					// and is skipped if the coroutine is cancelled.
					sheetState.hide()
					// resultRef is read at this moment, so the latest stored value, possibly null,
					// is reported.
					onHidden(resultRef.element)
				}
			}
		)
	}
}
