/*
 * Each call launches an AdHeaderSetupCoroutine on the controller's scope and returns without
 * waiting for it to finish.
 */
package ads.nativead

import adviews.AdViewHolder
import adheader.AdHeaderSetupCoroutine
import kotlinx.coroutines.launch

class HeaderSetupHandler(
    private val controller: NativeAdController,
    private val viewHolder: AdViewHolder,
) : () -> Unit {

    override fun invoke() {
        controller.scope.launch(block = { AdHeaderSetupCoroutine(controller, viewHolder).run() })
    }
}
