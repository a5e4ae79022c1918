/*
 * Composable lambda object that draws CustomBottomSheetHandle with the expanded flag fixed at
 * construction.
 */
package app.clips.tv

import androidx.compose.runtime.Composable

class BottomSheetHandleContent(
	private val expanded: Boolean
) : (@Composable () -> Unit) {

	@Composable
	override fun invoke() {
		CustomBottomSheetHandle(expanded = expanded)
	}
}
