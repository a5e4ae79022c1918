/*
 * Holds a single PreferencesHolder, exposed as the preferenceService property.
 */
package app.prefs2

import providers.PreferencesHolder

class PreferenceServiceHolder(
    val preferenceService: PreferencesHolder,
)
