/*
 * Each secondary constructor fixes kind and the target object. With the Modifier form, invoke
 * takes a Composer as its first argument and draws WebViewComponents.WebViewLoadingScreen on the
 * stored Modifier. With the renderer form, both arguments are cast and handed to the target's b
 * and then d, in that order.
 */
package app.webview2

import kotlin.Unit
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// kind 0 restarts the loading screen, any other kind forwards a rendered button to the renderer
class WebViewLoadingLambda private constructor(
    private val kind: Int,
    private val target: Any
) : Function2<Any?, Any?, Unit> {

    /**
     * The changed argument is not stored; only the Modifier is kept as the target.
     */
    constructor(modifier: Modifier, changed: Int) : this(0, modifier)

    constructor(
        renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.c_2
    ) : this(1, renderer)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val updatedChanged = ChangedFlags.updateChangedFlags(7)
                WebViewComponents.WebViewLoadingScreen(target as Modifier, composer, updatedChanged)
            }

            else -> {
                val button = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c_2
                val buttonType = p2 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c_2.a_4
                val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.j_2
                renderer.b(button)
                renderer.d(buttonType)
            }
        }
    }
}
