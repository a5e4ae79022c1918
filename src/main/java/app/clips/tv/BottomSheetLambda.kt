/*
 * Bundles every argument of customBottomSheet into an object that can be passed wherever a
 * @Composable () -> Unit is expected.
 */
package app.clips.tv

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetLambda<T>(
	private val modifier: Modifier.Companion,
	private val sheetState: SheetState,
	private val testTag: String,
	private val sheetProperties: BottomSheetProperties,
	private val content: (T) -> Unit,
	private val onDismiss: (T?) -> Unit,
	private val onResult: (T) -> Unit
) : (@Composable () -> Unit) {

	@Composable
	override fun invoke() {
		// The stored values are forwarded unchanged, and none of the three callbacks is invoked
		// here.
		customBottomSheet(modifier, sheetState, testTag, sheetProperties, content, onDismiss, onResult)
	}
}
