package com.torsano

import com.torsano.domain.entities.StorytellerError

/** Error callback of settings loading: forwards to `settingsNotLoaded(onError, error)`. */
internal class SettingsNotLoadedCallback(
    private val onError: (StorytellerError) -> Unit,
) : (StorytellerError) -> Unit {
    override fun invoke(error: StorytellerError): Unit {
        // Routing through settingsNotLoaded lets the SDK handle the error before onError gets it.
        Storyteller.settingsNotLoaded(onError, error)
        return Unit
    }
}
