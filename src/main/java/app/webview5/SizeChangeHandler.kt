/*
 * Turns WebView size reports into an MRAID "sizeChange" event. The pixel values are converted to
 * dp through the session's dipConverter, and both are sent as INT arguments through viewTracker,
 * width first. Nothing is sent while the renderer has no session or the session has no
 * webViewReporter.
 */
package app.webview5

import app.webbridge.BridgeValueType
import app.webbridge.EventArgument
import app.webbridge.MraidEvent
import app.webbridge.Size2

class SizeChangeHandler(
    val owner: MraidAdRenderer
) : Function1<Size2, Unit> {

    override fun invoke(size: Size2) {
        owner.session?.webViewReporter?.apply {
            val widthInDp = dipConverter.pixelsToDp(size.width)
            val heightInDp = dipConverter.pixelsToDp(size.height)
            viewTracker.dispatchEvent(
                MraidEvent(
                    "sizeChange",
                    listOf(
                        EventArgument(
                            widthInDp.toString(),
                            BridgeValueType.INT
                        ),
                        EventArgument(
                            heightInDp.toString(),
                            BridgeValueType.INT
                        )
                    )
                )
            )
        }
    }
}
