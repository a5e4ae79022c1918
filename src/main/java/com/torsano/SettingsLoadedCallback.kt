package com.torsano

/** Success callback of settings loading: forwards to `settingsLoaded(onLoaded)`. */
internal class SettingsLoadedCallback(
    private val onLoaded: () -> Unit,
) : () -> Unit {
    override fun invoke(): Unit {
        // Routing through settingsLoaded lets the SDK update its own state before onLoaded runs.
        Storyteller.settingsLoaded(onLoaded)
        return Unit
    }
}
