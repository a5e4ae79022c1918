package providers

/**
 * Read status store that PreferenceDelegate stands behind; users cast it to PreferenceDelegate.
 */
interface ReadStatusService
