/*
 * Singleton composable lambda that returns the status bar insets wherever a @Composable () ->
 * WindowInsets is expected.
 */
package app.clips.tv

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable

object StatusBarInsetsLambda : (@Composable () -> WindowInsets) {

	@Composable
	override fun invoke(): WindowInsets {
		return WindowInsets.statusBars
	}
}
