/*
 * A function object whose branch is picked by an index, with one captured value supplied alongside
 * it. Depending on the index, it sets a message infobar in the video view state, routes an
 * activity result to an account update action, configures HTTP retry behaviour, or writes a
 * Boolean into a Compose MutableState. Both the captured value and the argument must have the
 * types their branch casts to, or the call throws ClassCastException.
 */
package app.verticalvideo

import org.orbitmvi.orbit.syntax.IntentContext
import account.settings.viewmodel.AccountViewModel
import account.settings.viewmodel.UpdateCanceledAction
import account.settings.viewmodel.UpdateStartedAction
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.l_2
import infobar.InfobarModel
import io.ktor.client.plugins.HttpRequestRetryConfig

/**
 * Lambda bodies selected by [index], each using [captured] as its captured value.
 */
class VerticalVideoReducer(private val captured: Any?, private val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = run {
            when (index) {
                0 -> {
                val v = value as IntentContext<*>
                val vs = v.state as VerticalVideoViewState
                // The captured value must be a MessageInfobar. It replaces whatever infobar the
                // state held, including a CtaInfobar.
                val r = vs.copy(
                    infobarModel = captured as InfobarModel.MessageInfobar
                )
                r
            }
                1 -> {
                val result = value as ActivityResult
                val viewModel = captured as AccountViewModel
                // Only RESULT_OK starts the update. RESULT_CANCELED and any other code, such as a
                // custom result value, both launch the cancel action.
                when (result.resultCode) {
                    Activity.RESULT_OK -> viewModel.launchAction(UpdateStartedAction(viewModel))
                    Activity.RESULT_CANCELED -> viewModel.launchAction(UpdateCanceledAction(viewModel))
                    else -> viewModel.launchAction(UpdateCanceledAction(viewModel))
                }
                Unit
            }
                // Fills the retry config in place and returns Unit; up to 10 retries.
                2 -> {
                val config = value as HttpRequestRetryConfig
                val condition = i_2()
                config.delayMillis(block = condition)
                // Exceptions, timeouts included, count as retryable in addition to server error
                // responses.
                config.retryOnException(retryOnTimeout = true)
                config.retryOnServerErrors(maxRetries = 10)
                // Each retried request is adjusted by a j_2 built from the captured value, which
                // must be an l_2.
                config.modifyRequest(j_2(captured as l_2))
                Unit
            }

                else -> {
                // Writing to the MutableState notifies Compose readers of the new flag.
                val enabled = value as Boolean
                (captured as MutableState<Boolean>).value = enabled
                Unit
            }
            }
        }
}
