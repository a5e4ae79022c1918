/*
 * Runs one provider's getAttributes on a background thread and forwards its result as the command
 * result. On success the attributes pass through unchanged, null included. On failure the error is
 * replaced by a COMMAND_FAILED error that names the provider class and carries the provider's
 * message.
 */
package tv.belsario.metrics.internal.commands

import org.json.JSONObject
import tv.belsario.metrics.BelsarioAttributesProvider
import tv.belsario.utils.Async.AsyncManager
import tv.belsario.utils.Command
import tv.belsario.utils.ICommandCallback
import tv.belsario.utils.BelsarioError

internal class FetchProviderAttributesCommand(
    private val provider: BelsarioAttributesProvider
) : Command<JSONObject>() {

    override fun action(callback: ICommandCallback<JSONObject>) {
        AsyncManager.runInBackground {
            provider.getAttributes(object : ICommandCallback<JSONObject> {
                override fun onSuccess(attributes: JSONObject?) {
                    callback.onSuccess(attributes)
                }

                override fun onFailure(e: BelsarioError?) {
                    callback.onFailure(BelsarioError.newError(
                        "COMMAND_FAILED",
                        "Failed to fetch attributes from provider ${provider.javaClass.simpleName}: ${e?.message}"
                    ))
                }
            })
        }
    }
}
