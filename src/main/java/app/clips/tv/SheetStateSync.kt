/*
 * A suspend block that copies the sheet's height into lastHeight whenever the sheet is not Hidden.
 * When storytellerBottomSheetHeightFor returns null, it stores defaultHeight instead.
 */
package app.clips.tv

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterial3Api::class)
class SheetStateSync(
    val sheetState: SheetState,
    val lastHeight: Ref.ObjectRef<BottomSheetHeight>,
    val defaultHeight: BottomSheetHeight,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A hidden sheet keeps the height stored earlier rather than overwriting it.
        if (sheetState.currentValue == SheetValue.Hidden) {
            return
        }
        lastHeight.element = sheetState.storytellerBottomSheetHeightFor() ?: defaultHeight
    }
}
