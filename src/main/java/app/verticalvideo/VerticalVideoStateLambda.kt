/*
 * A function object that selects its body by index and uses one captured value. Index 0 marks a
 * VerticalVideoViewState as LOADED and stores the video web view model taken from a captured
 * success result. Any other index passes a default-request builder to the captured a_2 by invoking
 * it, and returns Unit.
 */
package app.verticalvideo

import org.orbitmvi.orbit.syntax.IntentContext
import app.device.LoadState
import app.result3.DomainResult
import app.webview6.VideoWebViewModel
import io.ktor.client.plugins.DefaultRequest

/**
 * Lambda bodies selected by [index], each using [captured] as its captured value.
 */
class VerticalVideoStateLambda(private val captured: Any?, private val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = run {
            when (index) {
                0 -> {
                val v = value as IntentContext<*>
                val vs = v.state as VerticalVideoViewState
                // The success value may be null. In that case videoWebViewModel stays null even
                // though loading is reported as LOADED.
                val model = (captured as DomainResult.Success.Value<*>).value as VideoWebViewModel?
                val r = vs.copy(
                    dataLoadingStatus = LoadState.LOADED,
                    videoWebViewModel = model
                )
                r
            }

                else -> {
                val config = value as DefaultRequest.DefaultRequestBuilder
                (captured as com.moloco.sdk.internal.http.a_2).invoke(config)
                Unit
            }
            }
        }
}
