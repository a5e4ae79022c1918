package account.settings.viewmodel

/**
 * Base of the one-off actions the account settings screen sends to its view.
 */
sealed class ViewAction

/** Closes the account settings screen. */
object Refresh : ViewAction()

/** Opens the entry points screen. */
object SignOut : ViewAction()

/** Starts the flexible in-app update flow. */
object RequestFlexibleUpdate : ViewAction()

/** Opens the system notification settings. */
object Navigate : ViewAction()

/** Sent on a long click on the version row. */
object CloseAd : ViewAction()
