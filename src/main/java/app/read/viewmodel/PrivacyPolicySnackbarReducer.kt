package app.read.viewmodel

import infobar.InfobarModel

internal class PrivacyPolicySnackbarReducer(private val banner: InfobarModel.MessageInfobar) : (ReadViewState) -> ReadViewState {
    /**
     * Replaces whatever infobar is currently in state.
     */
    override fun invoke(state: ReadViewState): ReadViewState = state.copy(infobarModel = banner)
}
