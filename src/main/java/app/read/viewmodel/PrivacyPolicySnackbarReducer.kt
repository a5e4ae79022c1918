/*
 * Reducer object that replaces only infobarModel with the banner given at construction and copies
 * every other field unchanged.
 */
package app.read.viewmodel

import infobar.InfobarModel
import org.orbitmvi.orbit.syntax.IntentContext

internal class PrivacyPolicySnackbarReducer(private val banner: InfobarModel.MessageInfobar) : (IntentContext<ReadViewState>) -> ReadViewState {
    override fun invoke(context: IntentContext<ReadViewState>): ReadViewState = context.state.copy(infobarModel = banner)
}
