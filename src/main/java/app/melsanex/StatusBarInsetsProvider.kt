/*
 * Composable that supplies the window's status bar insets, for example to pad content below the
 * status bar.
 */
package app.melsanex

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable

@Composable
private fun StatusBarInsetsProvider(): WindowInsets =
    WindowInsets.statusBars
