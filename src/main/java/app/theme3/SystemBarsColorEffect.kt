package app.theme3

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Side effect of [AppTheme]: paints the status and navigation bars in [color].
 */
internal class SystemBarsColorEffect(
    private val systemUiController: SystemUiController,
    private val color: Color,
) : () -> Unit {
    override fun invoke() {
        systemUiController.setSystemBarsColor(color)
    }
}
