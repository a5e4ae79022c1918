package app.content.mainactivity

/**
 * Intent type of [MainActivityViewModel].
 */
interface MainActivityIntent
