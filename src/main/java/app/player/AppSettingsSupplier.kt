package app.player

import common.ContentHelper

/** Supplies the app settings from the global component. */
object AppSettingsSupplier : () -> Any? {
    /**
     * Reads the settings from the global component on every call; nothing is cached.
     */
    override fun invoke(): Any? = ContentHelper.getGlobalComponent().settingsProvider.get()
}
