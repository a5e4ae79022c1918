package app.mute

import providers.PreferencesHolder

/**
 * The mute state of clips; MuteStateCoordinator applies its theme default and toggles it when the
 * context is CLIPS.
 */
class ClipMuteStateManager(
    settingsStore: PreferencesHolder,
) : MuteStateManager(settingsStore)
