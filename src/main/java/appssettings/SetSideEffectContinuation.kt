/*
 * Delivers the effect to the view model's events, suspending until send returns.
 */
package appssettings

class SetSideEffectContinuation(val viewModel: AppsSettingsViewModel, val effect: AppsSettingsEvent) {
    suspend fun invokeSuspend() {
        viewModel.events.send(effect)
    }
}
