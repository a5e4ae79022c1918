package account.settings.viewmodel

/**
 * Base of the one-off actions the account settings screen sends to its view.
 */
sealed class ViewAction
