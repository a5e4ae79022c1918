/*
 * Used as the awaitClose block: it detaches the listener from the store's preferences once the
 * producer channel closes.
 */
package app.preferences.listener

internal class UnregisterPrefsListener(
    private val store: FollowedCategoriesStore,
    private val listener: UserFollowedCategoriesListener
) : () -> Unit {

    override fun invoke() {
        store.prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
