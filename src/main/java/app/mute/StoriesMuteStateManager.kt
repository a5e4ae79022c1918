package app.mute

import providers.PreferencesHolder

/**
 * The mute state of stories; MuteStateCoordinator applies its theme default and toggles it when
 * the context is STORIES.
 */
class StoriesMuteStateManager(
    settingsStore: PreferencesHolder,
) : MuteStateManager(settingsStore)
