package app.lifecycle3

import androidx.compose.ui.Modifier
import app.components.AutoSizeText
import app.text.TextLengthMode

fun CardText(
    onActionUpdated: String,
    alignment: androidx.compose.ui.text.TextStyle,
    textLengthMode: TextLengthMode,
    force: Int,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int
) {
    var type = composer!!.startRestartGroup(821921256)
    // Each argument adds one of two bits, depending on whether the composer reports it as changed,
    // which the skip test below reads.
    val mask =
        changed or (if (type.changed(onActionUpdated) != false) 0x00000004 else 0x00000002) or (if (type.changed(
                alignment
            ) != false
        ) 0x00000020 else 0x00000010) or (if (type.changed(textLengthMode) != false) 0x00000100 else 0x00000080) or (if (type.changed(
                force
            ) != false
        ) 0x00000800 else 0x00000400)
    // The body is skipped only when no argument changed and the composer allows skipping;
    // otherwise it is recomposed.
    if (((mask and 0x0000b6db) != 0x00002492 || type.skipping != true)) {
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(
                821921256,
                mask,
                -1,
                "com.torsano.ui.compose.components.cards.cardcontent.CardText (CardText.kt:18)"
            )
        }
        // Truncated text uses a fixed two-line layout, while any other mode hands sizing to
        // AutoSizeText.
        if (textLengthMode == TextLengthMode.TRUNCATE) {
            // Each branch opens a group with its own key and closes it with T(false), so the two
            // branches stay apart.
            type.startReplaceableGroup(-362126024)
            androidx.compose.material3.Text(
                onActionUpdated,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.ui.text.style.TextAlign(force),
                0L,
                2,
                false,
                2,
                0,
                null,
                alignment,
                type,
                (mask and 0x0e) or 0x00000030 or ((mask shl 18) and 0x70000000),
                ((mask shl 15) and 0x00380000) or 0x00000c30,
                54780
            )
            type.endReplaceableGroup()
        } else {
            type.startReplaceableGroup(-362125841)
            AutoSizeText(
                onActionUpdated,
                alignment,
                force,
                modifier,
                0L,
                type,
                (mask and 0x0e) or 0x00000180 or (mask and 0x70) or (mask and 0x00001c00) or 0x00006000
            )
            type.endReplaceableGroup()
        }
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
    } else {
        // Skip path: the previous output is kept unchanged.
        type.skipToGroupEnd()
    }
    val scope = type.endRestartGroup() ?: return
    scope.updateScope(CardTextLambda(onActionUpdated, alignment, textLengthMode, force, modifier, changed))
}
